package b.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for a runtime-permission library's marker annotation as the app uses it (ProGuard name
 * b.a.a.a, renamed a_2 by the decompiler), written from AppRouter.takePhoto: marks the method to
 * run once the permissions of request code a() are granted. Nothing reads it here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {

    int a();
}
