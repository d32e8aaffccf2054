// Stand-in for the mod API's DumpBytecode annotation.
package dev.xdark.clientapi.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DumpBytecode {
	String dir();
}
