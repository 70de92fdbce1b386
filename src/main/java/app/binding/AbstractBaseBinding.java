/*
 * Abstract ViewDataBinding subclass with no view fields; its only constructor passes the
 * component, root view and local field count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {
    protected AbstractBaseBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
