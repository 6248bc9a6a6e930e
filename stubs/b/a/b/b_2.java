// Stand-in for the dialog library's button kind (obfuscated name b_2): which button of a confirm
// dialog was pressed, mapped from com.afollestad.materialdialogs.DialogAction.
package b.a.b;

/**
 * The button of a dialog that was pressed. The names match DialogAction, so
 * b_2.valueOf(action.name()) maps one to the other.
 */
public enum b_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
