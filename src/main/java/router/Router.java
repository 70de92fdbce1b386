package router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method of a route handler that opens the route named by router, a link's token such
 * as "AA001". The method takes (String path, Uri uri, Context context).
 * <p>
 * A message parser marks its methods with parser instead: the token of the pushed message that
 * the method turns into a message, taking (String token, JSONObject payload).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Router {
    String router() default "";

    String parser() default "";
}
