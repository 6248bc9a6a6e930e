// Stand-in for the view-binding library's click listener (obfuscated name a_2): runs a(View) on
// each click, handing on to butterknife.internal.DebouncingOnClickListener.
package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener whose a(View) runs for each accepted click. DebouncingOnClickListener drops a
 * second click that arrives before the first one's frame has been posted.
 */
public abstract class a_2 extends DebouncingOnClickListener {

    /**
     * Called with the clicked view.
     */
    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
