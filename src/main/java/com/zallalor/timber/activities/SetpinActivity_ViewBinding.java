/*
 * Connects the PIN keypad layout to SetpinActivity. The constructor gives the clear button and
 * each digit button a debounced listener that forwards to onClear or onClick. It also fills the
 * activity's btnNumPads and dots lists. unbind undoes these bindings.
 */
package com.zallalor.timber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;

public class SetpinActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields and methods the bindings reach; unbind sets it to null.
     */
    private SetpinActivity target;

    /**
     * ButterKnife's findRequiredView throws IllegalStateException when an id is missing from the
     * layout, so every listed view must exist in the view passed in. DebouncingOnClickListener
     * drops a further click that comes before the pending one has been handled.
     */
    public SetpinActivity_ViewBinding(SetpinActivity target, View view) {
        this.target = target;
        // Only the clear button calls onClear; it carries no digit.
        Utils.findRequiredView(view, R.id.btn_clear, "method 'onClear'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClear();
            }
        });
        // All ten digit buttons call the same onClick. The clicked view is cast to Button, and its
        // id picks the digit in appendDigit.
        Utils.findRequiredView(view, R.id.btn0, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn6, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn7, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn8, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        Utils.findRequiredView(view, R.id.btn9, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, Button.class));
            }
        });
        // The list holds eleven views, the clear button last, so unbind's loop removes the clear
        // button's listener too.
        target.btnNumPads = Utils.listOf(Utils.findRequiredView(view, R.id.btn0, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn1, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn2, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn3, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn4, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn5, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn6, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn7, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn8, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn9, "field 'btnNumPads'"), Utils.findRequiredView(view, R.id.btn_clear, "field 'btnNumPads'"));
        // The order dot_1 to dot_4 gives indices 0 to 3, which updateDots and resetDots rely on.
        target.dots = Utils.listOf(Utils.findRequiredViewAsType(view, R.id.dot_1, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.dot_2, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.dot_3, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.dot_4, "field 'dots'", ImageView.class));
    }

    /**
     * Drops what the constructor bound: the click listeners and the two view lists.
     */
    @Override
    public void unbind() {
        // Removes the listener from each of the eleven views, clear button included.
        for (View v : target.btnNumPads) {
            v.setOnClickListener(null);
        }
        target.btnNumPads = null;
        target.dots = null;
        // After this the binding holds no reference to the activity.
        target = null;
    }
}
