package com.lanvarix.editor.model.base;

/**
 * A block of the card editor; see com.lanvarix.editor.base.unit.EditorUnit. F, A and B only tag
 * the block family.
 *
 * @param <D> the data type
 */
public abstract class EditorUnit<F, A, B, D> extends com.lanvarix.editor.base.unit.EditorUnit<D> {

    protected EditorUnit(String sortValue, int kind, D data) {
        super(sortValue, kind, data);
    }
}
