package com.lanvarix.editor.bean.unit;

/**
 * An editor block as handed to the publishing screens; see
 * com.lanvarix.editor.base.unit.EditorUnit.
 *
 * @param <D> the data type
 */
public abstract class EditorUnit<D> extends com.lanvarix.editor.base.unit.EditorUnit<D> {

    protected EditorUnit(String sortValue, int kind, D data) {
        super(sortValue, kind, data);
    }
}
