package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

import speccheck.SpecCheck;

/**
 * Tests SpecChecker's grading of Handegg and its modifier helper.
 */
public class SpecCheckerTest {
	
	@Test
	public void testGradesHandeggFullMarks() {
		// Every check runs Handegg's rules, so a broken rule shows here with the report.
		String report = SpecCheck.grade(SpecChecker.class);
		assertTrue(report, report.endsWith(String.format("64 of 64 checks passed%n90 of 90 points")));
	}
	
	@Test
	public void testScenarioStopsAtMissedTouchdown() throws Exception {
		// a game that never scores fails scenario 2 at its first touchdown
		SpecChecker checker = new SpecChecker();
		Field gameState = SpecChecker.class.getDeclaredField("gameState");
		gameState.setAccessible(true);
		gameState.set(checker, new Handegg() {
			@Override
			public int getScore(int team) {
				return 0;
			}
		});
		try {
			checker.testScoreScenarioTwo();
			fail("scenario 2 passed without a touchdown");
		} catch (AssertionError e) {
			assertEquals("Testing scenario 2...\nCorrect previous errors first: After running 4 yards 18 times, team 0 should have a touchdown. ",
					e.getMessage());
		}
	}
	
	@Test
	public void testModifierDiff() {
		assertEquals("It should be final. ", SpecChecker.getModifierDiff(25, 9));
		assertEquals("It should not be static. It should not be final. ", SpecChecker.getModifierDiff(1, 25));
		// an interface is also abstract, but only the interface difference is told
		assertEquals("It should not be interface. ", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT,
				Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT));
		assertEquals("It should be abstract. ", SpecChecker.getModifierDiff(Modifier.ABSTRACT, 0));
		assertEquals("", SpecChecker.getModifierDiff(25, 25));
	}
}
