package com.zallalor.timber.video;

import android.support.v7.widget.RecyclerView;

/**
 * The list adapter that video lists with section titles extend.
 */
public abstract class SectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
