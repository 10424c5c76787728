// Stand-in: Gson's SerializedName annotation under its shrunk name. The SDK's Gson (SdkGson)
// takes a field's JSON name and alternate names from it.
package f.e.f.x;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c {
    String value();

    String[] alternate() default {};
}
