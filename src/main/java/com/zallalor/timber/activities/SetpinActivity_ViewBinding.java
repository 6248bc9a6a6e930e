package com.zallalor.timber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;

/**
 * Wires the keypad and dot views of activity_setpin into SetpinActivity, all in the constructor.
 */
public class SetpinActivity_ViewBinding implements Unbinder {
    private SetpinActivity target;

    public SetpinActivity_ViewBinding(SetpinActivity target, View view) {
        this.target = target;
        // The clear button removes one digit through onClear.
        c_2.a(view, R.id.btn_clear, "method 'onClear'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                target.onClear();
            }
        });
        // onClick reads the pressed view's id to pick the digit. Each listener must stay on the
        // button whose id appendDigit maps to that digit.
        c_2.a(view, R.id.btn0, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn1, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn2, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn3, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn4, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn5, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn6, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn7, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn8, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        c_2.a(view, R.id.btn9, "method 'onClick'").setOnClickListener(new a_2() {
            public void a(View clicked) {
                SetpinActivity setpinActivity = target;
                c_2.a(clicked, "doClick", 0, "onClick", 0);
                setpinActivity.onClick((Button) clicked);
            }
        });
        // Holds the ten digit buttons and the clear button, eleven views in this order.
        target.btnNumPads = c_2.b(new View[]{c_2.a(view, R.id.btn0, "field 'btnNumPads'"), c_2.a(view, R.id.btn1, "field 'btnNumPads'"), c_2.a(view, R.id.btn2, "field 'btnNumPads'"), c_2.a(view, R.id.btn3, "field 'btnNumPads'"), c_2.a(view, R.id.btn4, "field 'btnNumPads'"), c_2.a(view, R.id.btn5, "field 'btnNumPads'"), c_2.a(view, R.id.btn6, "field 'btnNumPads'"), c_2.a(view, R.id.btn7, "field 'btnNumPads'"), c_2.a(view, R.id.btn8, "field 'btnNumPads'"), c_2.a(view, R.id.btn9, "field 'btnNumPads'"), c_2.a(view, R.id.btn_clear, "field 'btnNumPads'")});
        // Keep the order dot_1..dot_4. updateDots lights index 0..3 in this order, and
        // SetpinActivity expects exactly four.
        target.dots = c_2.b(new ImageView[]{c_2.b(view, R.id.dot_1, "field 'dots'", ImageView.class), c_2.b(view, R.id.dot_2, "field 'dots'", ImageView.class), c_2.b(view, R.id.dot_3, "field 'dots'", ImageView.class), c_2.b(view, R.id.dot_4, "field 'dots'", ImageView.class)});
    }

    /**
     * Drops what the constructor bound: the click listeners and the two view lists.
     */
    @Override
    public void unbind() {
        for (View v : target.btnNumPads) {
            v.setOnClickListener(null);
        }
        target.btnNumPads = null;
        target.dots = null;
        target = null;
    }
}
