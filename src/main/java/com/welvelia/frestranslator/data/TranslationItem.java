package com.welvelia.frestranslator.data;

/**
 * One saved pair: the source text and its translation.
 */
public final class TranslationItem {
    public final long id;
    public final String source;
    public final String translation;

    public TranslationItem(long id, String source, String translation) {
        this.id = id;
        this.source = source;
        this.translation = translation;
    }
}
