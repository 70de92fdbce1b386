package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds an item class to its item layout. BaseRecyclerAdapter reads the value at run time and
 * uses it both as the view type and as the layout to inflate.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BeanLayout {
    int value();
}
