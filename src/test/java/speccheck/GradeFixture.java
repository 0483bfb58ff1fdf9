package speccheck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Checks for grading: JUnit alone runs passingCheck first, SpecCheck runs failingCheck first.
 */
public class GradeFixture {
	
	@Test
	@SpecCheckTest(nPoints = 2, order = 2)
	public void passingCheck() {
	}
	
	@Test
	@SpecCheckTest(nPoints = 3, order = 1)
	public void failingCheck() {
		assertEquals("two should be three", 3, 2);
	}
}
