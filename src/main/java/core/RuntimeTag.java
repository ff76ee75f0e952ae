package core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME annotatsiya: ish vaqtida ham saqlanadi va reflection orqali o'qilishi mumkin.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {
}
