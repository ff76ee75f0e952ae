package core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME annotation: kept at run time as well and readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {
}
