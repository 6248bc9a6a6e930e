/*
 * A single-method contract that maps a list position to the title of its section.
 */
package com.zallalor.timber.widgets;

/**
 * Gives the section title of a list position.
 */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
