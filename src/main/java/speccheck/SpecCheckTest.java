package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a spec checker's test its weight and its place in the report.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	
	/**
	 * Points the test is worth when it passes.
	 */
	int nPoints() default 0;
	
	/**
	 * Place of the test in the report; lower comes first.
	 */
	int order() default 0;
}
