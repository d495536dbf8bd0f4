/*
 * Field annotation kept at runtime so reflection can read it. Its two switches both default to
 * true, so a bare annotation leaves the field both serialized and deserialized.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface FieldSerialization {

    boolean serialize() default true;

    boolean deserialize() default true;
}
