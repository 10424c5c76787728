// Stand-in: Gson's Expose annotation under its shrunk name. The SDK's Gson (SdkGson) serialises
// only the fields that carry it.
package f.e.f.x;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
}
