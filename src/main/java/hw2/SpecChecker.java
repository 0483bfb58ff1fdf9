/*
 * Grades a Handegg game class in two ways. JUnit tests drive a fresh game through run, pass, punt,
 * fieldGoal and extraPoint calls, then assert location, down, yards to first down, offense and
 * scores. A reflection test compares the class's declared fields, constructors and methods against
 * a fixed list of names, parameter types, return types and modifiers, and rejects extra
 * non-private members. A new Handegg is built before every test, so no play carries over between
 * tests. Private helpers bundle the play sequences the long scenarios repeat and check offense,
 * defense score and location together. main either prints a text grade or runs the tests through
 * SpecCheck.testAndZip on the Swing event thread.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Tests Handegg for correctness.
 */
public class SpecChecker {
	
	/**
	 * The game under test, replaced by init before each test. Every trace below starts from the
	 * state the first three tests expect: location 30, team 0 on offense, down 1.
	 */
	private Handegg gameState;

	/*==== Static Method ==== */
	
	public static void main(String[] args) {
		// any command-line argument selects text-only grading instead of the GUI
		boolean testOnly = args.length > 0;
		// With no arguments the else branch runs instead and only the Swing path is taken.
		if (testOnly) {
			// SpecCheck.grade receives the test class itself, and its result string is printed
			// unchanged.
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);	
		} else {
			// invokeLater queues the work on the Swing event dispatch thread rather than running
			// it on the main thread, which is where Swing work is expected to run.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {	
					// Passes the test class, two name strings and the source path of the class
					// under test.
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw2", "hw2", "src/main/java/hw2/Handegg.java");
				}
			});
		}
	
	}
	
	public void initializationError() {
		System.out.println("foo");
	}
	
	/*==== JUnit Setup ==== */
	
	@Before
	public void init() {
	    // JUnit runs this before every @Test method, so each test sees the initial state whatever
	    // order the tests run in.
	    gameState = new Handegg();
	}
	
	/*==== JUnit Tests ==== */
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 20)
	public void testInitialStartingPosition() {
		// Every location traced in later tests builds on this value; for example run(5) is
		// expected to give 35 only because the ball starts here.
		String msg = "For new Handegg, location should be 30";
		assertEquals(msg, 30, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 21)
	public void testInitialOffense() {
		String msg = "For new Handegg, offense should be 0";
		// Team 0 always holds the ball first, and the scenarios alternate teams from this starting
		// point.
		assertEquals(msg, 0, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 22)
	public void testInitialDown() {
		String msg = "For new Handegg, down should be 1";
		// A new game begins a fresh series on down 1.
		assertEquals(msg, 1, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 23)
	public void testOffenseAfterPunt() {
		// Any punt, whatever its length, is expected to hand the ball to the other team.
		String msg = "After punt(50), offense should be 1";
		gameState.punt(50);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 24)
	public void testDownAfterPunt() {
		// The receiving team starts its own series, so the down is back at 1.
		String msg = "After punt(50), down should be 1";
		gameState.punt(50);
		assertEquals(msg, 1, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 25)
	public void testLocationAfterPunt() {
		// The kick carries the ball to 30 + 50 = 80 for the kicking team, and 100 - 80 = 20 is
		// that same spot measured from the receiving team's end.
		String msg = "After punt(50), location should be 20";
		gameState.punt(50);
		assertEquals(msg, 20, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 26)
	public void testLocationAfterFieldLengthPunt() {
		// 30 + 71 = 101 goes past the far end. The expected location is 0, not 100 - 101 = -1, so
		// the result is clamped at zero.
		String msg = "After punt(71), location should be 0";
		gameState.punt(71);
		assertEquals(msg, 0, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 27)
	public void testScoreAfterExtraPointSuccess() {
		// A made extra point adds 1 to the team that has the ball, which is team 0 in a new game.
		String msg = "After extraPoint(true), team 0 score should be 1";
		gameState.extraPoint(true);
		assertEquals(msg, 1, gameState.getScore(0));
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 28)
	public void testLocationAfterExtraPointSuccess() {
		// Made or missed, the extra point restarts play at 30 for the other team.
		String msg = "After extraPoint(true), location should be 30";
		gameState.extraPoint(true);
		assertEquals(msg, 30, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 29)
	public void testOffenseAfterExtraPointSuccess() {
		// Possession passes to team 1 after the extra point.
		String msg = "After extraPoint(true), offense should be 1";
		gameState.extraPoint(true);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 30)
	public void testScoreAfterExtraPointFailure() {
		// A missed extra point adds nothing, but the following tests show that the ball still
		// changes hands and restarts at 30.
		String msg = "After extraPoint(false), team 0 score should be 0";
		gameState.extraPoint(false);
		assertEquals(msg, 0, gameState.getScore(0));
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 31)
	public void testLocationAfterExtraPointFailure() {
		// Location resets to 30 even on a miss.
		String msg = "After extraPoint(false), location should be 30";
		gameState.extraPoint(false);
		assertEquals(msg, 30, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 32)
	public void testOffenseAfterExtraPointFailure() {
		// Possession changes even on a miss.
		String msg = "After extraPoint(false), offense should be 1";
		gameState.extraPoint(false);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 33)
	public void testDownAfterFieldGoal() {
		// After the kick the new offense begins a fresh series on down 1.
		String msg = "After fieldGoal(true), down should be 1";
		gameState.fieldGoal(true);
		assertEquals(msg, 1, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 34)
	public void testLocationAfterFieldGoalSuccess() {
		// A made field goal restarts the other team at 30, the same as an extra point.
		String msg = "After fieldGoal(true), location should be 30";
		gameState.fieldGoal(true);
		assertEquals(msg, 30, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 35)
	public void testScoreAfterFieldGoalSuccess() {
		// The kicking team (team 0) gets 3 points.
		String msg = "After fieldGoal(true), team 0 score should be 3";
		gameState.fieldGoal(true);
		assertEquals(msg, 3, gameState.getScore(0));
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 36)
	public void testOffenseAfterFieldGoalSuccess() {
		String msg = "After fieldGoal(true), offense should be 1";
		gameState.fieldGoal(true);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 37)
	public void testLocationAfterFieldGoalFailure() {
		// A miss gives the other team the ball at the kicking spot seen from its own end, 100 - 30
		// = 70. It does not restart at 30.
		String msg = "After fieldGoal(false), location should be 70";
		gameState.fieldGoal(false);
		assertEquals(msg, 70, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 38)
	public void testScoreAfterFieldGoalFailure() {
		String msg = "After fieldGoal(false), team 0 score should be 0";
		gameState.fieldGoal(false);
		// A missed field goal scores nothing.
		assertEquals(msg, 0, gameState.getScore(0));
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 39)
	public void testOffenseAfterFieldGoalFailure() {
		String msg = "After fieldGoal(false), offense should be 1";
		// A missed kick still changes possession.
		gameState.fieldGoal(false);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 40)
	public void testLocationAfter0ydrun() {
		// A zero-yard run leaves the ball where it is, though the down tests below show it still
		// uses a down.
		String msg = "After run(0), location should be 30";
		gameState.run(0);
		assertEquals(msg, 30, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 41)
	public void testLocationAfter5ydrun() {
		// 30 + 5 = 35.
		String msg = "After run(5), location should be 35";
		gameState.run(5);
		assertEquals(msg, 35, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 42)
	public void testLocationAfterTwo5ydrun() {
		// Gains add up across plays: 30 + 5 + 5 = 40.
		String msg = "After run(5) and run(5), location should be 40";
		gameState.run(5);
		gameState.run(5);
		assertEquals(msg, 40, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 43)
	public void testLocationAfterNeg5ydrun() {
		// A negative length moves the ball backward: 30 - 5 = 25.
		String msg = "After run(-5), location should be 25";
		gameState.run(-5);
		assertEquals(msg, 25, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 44)
	public void testLocationAfterNeg40ydrun() {
		// 30 - 40 = -10 is expected to clamp to 0, so the location never goes below zero.
		String msg = "After run(-40), location should be 0";
		gameState.run(-40);
		assertEquals(msg, 0, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 45)
	public void testScoreAfterTouchdown() {
		// 30 + 71 = 101 reaches the far end, and the touchdown is worth 6 to the team with the
		// ball.
		String msg = "After run(71), team 0 score should be 6";
		gameState.run(71);
		assertEquals(msg, 6, gameState.getScore(0));
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 46)
	public void testOffenseUnchangedAfterTouchdown() {
		// The touchdown alone does not change possession; it changes only with the following extra
		// point. runPlaysToTouchdown depends on this when it reads the offense's score after the
		// drive.
		String msg = "After run(71), offense should be 0";
		gameState.run(71);
		assertEquals(msg, 0, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 47)
	public void testDownAfterOnePlay() {
		// A play that earns no first down and keeps possession moves the down up by one.
		String msg = "After run(0), down should be 2";
		gameState.run(0);
		assertEquals(msg, 2, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 48)
	public void testDownAfterTwoPlays() {
		// Two plays that gain nothing leave the offense on down 3.
		String msg = "After: run(0), run(0), down should be 3";
		gameState.run(0);
		gameState.run(0);
		assertEquals(msg, 3, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 49)
	public void testDownAfterThreePlays() {
		// Three plays that gain nothing reach down 4, the last down before the turnover checked in
		// later tests.
		String msg = "After: run(0), run(0), run(0), down should be 4";
		gameState.run(0);
		gameState.run(0);
		gameState.run(0);
		assertEquals(msg, 4, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 50)
	public void testDownAfterExtraPoint() {
		String msg = "After extraPoint(true), down should be 1";
		// The first assert guards the second: if down counting is already wrong, the message
		// points back at the earlier failure instead of at extraPoint.
		String msg2 = "Correct previous errors first: After run(1), down should be 2";
		gameState.run(1);
		assertEquals(msg2, 2, gameState.whichDown());
		// The down had reached 2, but the extra point starts the other team on down 1.
		gameState.extraPoint(true);
		assertEquals(msg, 1, gameState.whichDown());
		
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 51)
	public void testYardsToFirstDown() {
		// A fresh series needs 10 yards.
		String msg = "For new Handegg, yards to first down should be 10";
		assertEquals(msg, 10, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 52)
	public void testYardsToFirstDownAfterZeroYards() {
		// No gain leaves the full 10 yards still to go.
		String msg = "After run(0), yards to first down should be 10";
		gameState.run(0);
		assertEquals(msg, 10, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 53)
	public void testYardsToFirstDownAfterNegYards() {
		// A loss adds to the distance: 10 - (-5) = 15.
		String msg = "After run(-5), yards to first down should be 15";
		gameState.run(-5);
		assertEquals(msg, 15, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 54)
	public void testYardsToFirstDownAfterFifteenYards() {
		String msg = "After run(15), yards to first down should be 10";
		String msg2 = "Correct previous errors first: After run(5), yards to first down should be 5";
		
		// run(5) leaves 10 - 5 = 5 to go.
		gameState.run(5);
		assertEquals(msg2, 5, gameState.getYardsToFirstDown());
		
		// The 15-yard gain covers the 5 remaining, so a new series begins. Distance resets to a
		// flat 10 rather than carrying over the 10 extra yards.
		gameState.run(15);
		assertEquals(msg, 10, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 55)
	public void testOffenseAfter10YardsOnFourthDown() {
		String msg = "After run(0) 3 times, then run(10), offense should be 0";
		gameState.run(0);
		gameState.run(0);
		gameState.run(0);
		// On down 4 a 10-yard run meets the full distance, so team 0 earns a first down and keeps
		// the ball.
		gameState.run(10);
		assertEquals(msg, 0, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 56)
	public void testNotFirstDownAfterNegAndPosYards() {
		String msg = "After run(-10), run(10), run(9), down should be 4";
		// run(-10) leaves 20 to go on down 2, run(10) leaves 10 on down 3, and run(9) leaves 1 on
		// down 4. The single 10-yard play does not earn a first down, because distance is measured
		// from where the series began.
		gameState.run(-10);
		gameState.run(10);
		gameState.run(9);
		assertEquals(msg, 4, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 57)
	public void testYardsToFirstDownSwitchAfterNegAndPosYards() {
		String msg = "After run(-10), run(10), run(9), yards to first down should be 1";
		// Same sequence as the previous test, checking the 20 - 10 - 9 = 1 yard still needed.
		gameState.run(-10);
		gameState.run(10);
		gameState.run(9);
		assertEquals(msg, 1, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 58)
	public void testOffenseAfterFirstDownFailure() {
		String msg = "After run(1) 4 times, offense should be 1";
		
		// Four 1-yard runs gain 4 of the 10 needed, so the series ends and possession passes to
		// team 1.
		runPlaysToTurnover(gameState);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 59)
	public void testYardsToFirstDownSwitchAfterFirstDownFailure() {
		String msg = "After run(1) 4 times, yards to first down should be 10";
		String msg2 = "Correct previous errors first: After run(1), yards to first down should be 9";
		
		// One 1-yard run leaves 10 - 1 = 9. This is checked first so that a wrong distance is
		// reported before the turnover result.
		gameState.run(1);
		assertEquals(msg2, 9, gameState.getYardsToFirstDown());
		gameState.run(1);
		gameState.run(1);
		gameState.run(1);
		
		// The team taking over after the failed series starts with the full 10 yards.
		assertEquals(msg, 10, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 60)
	public void testDownAfterFirstDownFailure() {
		String msg = "After run(1) 4 times, down should be 1";
		String msg2 = "Correct previous errors first: After run(1), down should be 2";
		
		gameState.run(1);
		// Down 2 after one play confirms basic down counting before the turnover is tested.
		assertEquals(msg2, 2, gameState.whichDown());
		gameState.run(1);
		gameState.run(1);
		gameState.run(1);
		// After the fourth failed down the new offense is on down 1.
		assertEquals(msg, 1, gameState.whichDown());
	}
	
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 61)
	public void testLocationAfterFirstDownFailure() {
		String msg = "After run(1) 4 times, location should be 66";
		// Four 1-yard runs end at 30 + 4 = 34, which the new offense sees as 100 - 34 = 66.
		runPlaysToTurnover(gameState);
		assertEquals(msg, 66, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 62)
	public void testDownAfterManyPlays() {
		String msg = "After run(1), run(10), run(1), run(10), run(5), down should be 2";
		// run(1) gives down 2 with 9 to go. run(10) gives a first down: down 1, 10 to go. run(1)
		// gives down 2 with 9 to go. run(10) gives another first down. run(5) ends on down 2.
		gameState.run(1);
		gameState.run(10);
		gameState.run(1);
		gameState.run(10);
		gameState.run(5);
		assertEquals(msg, 2, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 63)
	public void testYardsToFirstDownAfterManyPlays() {
		// Same sequence as the previous test; the final run(5) leaves 10 - 5 = 5 to go.
		String msg = "After run(1), run(10), run(1), run(10), run(5), yards to first down should be 5";
		gameState.run(1);
		gameState.run(10);
		gameState.run(1);
		gameState.run(10);
		gameState.run(5);
		assertEquals(msg, 5, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 64)
	public void testLocationAfterManyPlays() {
		// Location is the plain sum of the gains: 30 + 1 + 10 + 1 + 10 + 5 = 57.
		String msg = "After run(1), run(10), run(1), run(10), run(5), location should be 57";
		gameState.run(1);
		gameState.run(10);
		gameState.run(1);
		gameState.run(10);
		gameState.run(5);
		assertEquals(msg, 57, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 65)
	public void testSwitchOffenseTwiceOnFieldGoals() {
		String msg = "After fieldGoal(false), fieldGoal(false), offense should be 0";
		String msg2 = "Correct previous errors first: After fieldGoal(false), offense should be 1";
		
		// The first miss gives team 1 the ball at 70. When team 1 misses from there, team 0 gets
		// it back, so possession toggles on each change.
		gameState.fieldGoal(false);
		assertEquals(msg2, 1, gameState.whoIsOffense());
		gameState.fieldGoal(false);
		assertEquals(msg, 0, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 66)
	public void testSwitchOffenseTwiceOnDowns() {
		String msg = "After run(1) 4 times, run(1) 4 times, offense should be 0";
		String msg2 = "Correct previous errors first: After run(1) 4 times, offense should be 1";
		
		// Each call is four 1-yard runs, so team 0 fails on downs and then team 1 does the same
		// from 66, returning the ball to team 0.
		runPlaysToTurnover(gameState);
		assertEquals(msg2, 1, gameState.whoIsOffense());
		runPlaysToTurnover(gameState);
		assertEquals(msg, 0, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 67)
	public void testLocationAfterTwo5ydPass() {
		String msg = "After pass(5, false) and pass(5, false), location should be 40";
		// With false as the second argument, a pass moves the ball like a run of the same length:
		// 30 + 5 + 5 = 40.
		gameState.pass(5, false);
		gameState.pass(5, false);
		assertEquals(msg, 40, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 68)
	public void testLocationAfterNeg5ydPass() {
		String msg = "After pass(-5, false), location should be 25";
		// A negative pass moves the ball back just like a negative run: 30 - 5 = 25.
		gameState.pass(-5, false);
		assertEquals(msg, 25, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 69)
	public void testScoreAfterTouchdownByPass() {
		String msg = "After pass(71, false), team 0 score should be 6";
		// 30 + 71 = 101 is a touchdown worth 6, the same as the run case.
		gameState.pass(71, false);
		assertEquals(msg, 6, gameState.getScore(0));
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 70)
	public void testDownAfterTwoPlaysPass() {
		String msg = "After: pass(1, false), pass(1, false), down should be 3";
		// Passes use downs in the same way runs do.
		gameState.pass(1, false);
		gameState.pass(1, false);
		assertEquals(msg, 3, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 71)
	public void testDownAfterManyPlaysPassing() {
		// Same trace as the run-only sequence above: the two 10-yard plays each start a new
		// series, and the final 5-yard pass leaves the offense on down 2.
		String msg = "After pass(1, false), pass(10, false), pass(1, false), pass(10, false), pass(5, false), down should be 2";
		gameState.pass(1, false);
		gameState.pass(10, false);
		gameState.pass(1, false);
		gameState.pass(10, false);
		gameState.pass(5, false);
		assertEquals(msg, 2, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 72)
	public void testYardsToFirstDownAfterManyPlaysPassing() {
		// The final 5-yard pass leaves 10 - 5 = 5 to go, as in the run version.
		String msg = "After pass(1, false), pass(10, false), pass(1, false), pass(10, false), pass(5, false), yards to first down should be 5";
		gameState.pass(1, false);
		gameState.pass(10, false);
		gameState.pass(1, false);
		gameState.pass(10, false);
		gameState.pass(5, false);
		assertEquals(msg, 5, gameState.getYardsToFirstDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 73)
	public void testTurnoverAfterInterception() {
		String msg = "After: pass(1, true), offense should be 1";
		// With true as the second argument, the ball goes to the other team after the play.
		gameState.pass(1, true);
		assertEquals(msg, 1, gameState.whoIsOffense());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 74)
	public void testTurnoverAfterInterception1() {
		String msg = "After: pass(1, true), down should be 1";
		// The team taking over after the interception starts on down 1.
		gameState.pass(1, true);
		assertEquals(msg, 1, gameState.whichDown());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 75)
	public void testTurnoverAfterInterception2() {
		String msg = "After: pass(1, true), location should be 69";
		// The pass still gains its yard before the change: 30 + 1 = 31, which team 1 sees as 100 -
		// 31 = 69.
		gameState.pass(1, true);
		assertEquals(msg, 69, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 76)
	public void testTurnoverAfterInterception3() {
		String msg = "After: pass(75, true), location should be 0";
		// 30 + 75 = 105 passes the far end. With true, the expected result is location 0 for the
		// new offense rather than a touchdown.
		gameState.pass(75, true);
		assertEquals(msg, 0, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=1,
    order = 77)
	public void testTurnoverAfterInterception4() {
		String msg = "After: pass(5, false), pass(5, true), location should be 60";
		// The first pass reaches 35 and the intercepted one reaches 40, so team 1 takes over at
		// 100 - 40 = 60.
		gameState.pass(5, false);
		gameState.pass(5, true);
		assertEquals(msg, 60, gameState.getLocation());
	}
	
	@Test
    @SpecCheckTest(nPoints=8,
    order = 78)
	public void testScoreScenarioOne() {
		String msg = "After scenario 1, score should be team 0 - 10, team 1 - 14";
		
		// base gains one line per step, so a failed checkState message lists every step played so
		// far.
		String base = "Testing scenario 1...\n";
		
		// Before any play, team 0 has the ball at 30 and the defense, team 1, has 0.
		checkState(gameState, 0, 0, 30, base);
		
		// 18 runs of 4 from 30 reach 30 + 72 = 102. Seventeen runs would stop at 98, so 18 is the
		// fewest that reach the far end. Every 4-yard run keeps the series alive because the third
		// run of each set reaches 12 yards.
		runPlaysToTouchdown(gameState, 18, true);
		
		base += "Team 0 runs 4 yards 18 times, makes extra point\n";
		
		// Team 0 now has 6 + 1 = 7 and is the defense, and team 1 restarts at 30.
		checkState(gameState, 7, 1, 30, base);
		
		// Team 1 repeats the same drive from 30.
		runPlaysToTouchdown(gameState, 18, true);
		
		base += "Team 1 runs 4 yards 18 times, makes extra point\n";
		
		checkState(gameState, 7, 0, 30, base);
		
		// One 50-yard run takes team 0 from 30 to the 80, and the made kick brings team 0 to 7 + 3
		// = 10.
		runPlaysToFieldGoal(gameState, true);
		
		base += "Team 0 makes a field goal\n";
		
		checkState(gameState, 10, 1, 30, base);
		
		// Team 1 scores its second touchdown and extra point: 7 + 7 = 14.
		runPlaysToTouchdown(gameState, 18, true);
		
		base += "Team 1 runs 4 yards 18 times, makes extra point\n";
		
		checkState(gameState, 14, 0, 30, base);
		
		// Final totals after the sequence: team 0 scored one touchdown, one extra point and one
		// field goal, and team 1 scored two touchdowns with extra points.
		assertEquals(msg, 10, gameState.getScore(0));
		assertEquals(msg, 14, gameState.getScore(1));
	}
	
	@Test
    @SpecCheckTest(nPoints=8,
    order = 79)
	public void testScoreScenarioTwo() {
		String msg = "After scenario 2, score should be team 0 - 13, team 1 - 3";
		
		String msg2 = "Testing scenario 2...\n";
		
		checkState(gameState, 0, 0, 30, msg2);
		
		// This four-argument overload passes the scenario history, so a missing touchdown is
		// reported together with the steps already played.
		runPlaysToTouchdown(gameState, 18, true, msg2);
		
		msg2 += "Team 0 runs 4 yards 18 times to -2, makes extra point\n";
		
		checkState(gameState, 7, 1, 30, msg2);
		
		// Team 1 runs 50 yards to the 80 and makes the kick. checkState then reads team 1 as the
		// defense with 3 points.
		runPlaysToFieldGoal(gameState, true);
		
		msg2 += "Team 1 runs to 20 yard line, then makes field goal\n";
		
		checkState(gameState, 3, 0, 30, msg2);
		
		// Team 0 gains only 4 yards and fails on downs, so team 1 takes over at 100 - 34 = 66
		// while team 0 still has 7.
		runPlaysToTurnover(gameState);
		
		msg2 += "Team 0 runs 1 yard four times\n";
		
		checkState(gameState, 7, 1, 66, msg2);
		
		// Prints team 1's score to standard output before the missed kick; the value is not
		// asserted here.
		System.out.println(gameState.getScore(1));
		
		// From 66 a 14-yard run reaches the 80, and the miss gives team 0 the ball at 100 - 80 =
		// 20.
		runPlaysToFieldGoal(gameState, false);
		
		msg2 += "Team 1 runs to 20 yard line, misses field goal\n";
		
		// Prints team 1's score again after the miss, for comparison with the earlier print.
		System.out.println(gameState.getScore(1));
		
		checkState(gameState, 3, 0, 20, msg2);
		
		// 21 runs of 4 from 20 give 20 + 84 = 104, past the far end. The extra point is missed, so
		// team 0 reaches 7 + 6 = 13.
		runPlaysToTouchdown(gameState, 21, false, msg2);
		
		msg2 += "Team 0 runs 4 yards 21 times to -4, misses extra point\n";
		
		checkState(gameState, 13, 1, 30, msg2);
		
		// The missed field goal and missed extra point leave the totals at 13 and 3.
		assertEquals(msg, 13, gameState.getScore(0));
		assertEquals(msg, 3, gameState.getScore(1));
		
	}
	
	@Test
    @SpecCheckTest(nPoints=8,
    order = 80)
	public void testScoreScenarioThree() {
		String msg = "After scenario 3, score should be team 0 - 24, team 1 - 6";
		
		String msg2 = "Testing scenario 3...\n";
		
		// Scenario 3 opens the same way as scenario 2: a team 0 touchdown, then a team 1 field
		// goal.
		checkState(gameState, 0, 0, 30, msg2);
		
		runPlaysToTouchdown(gameState, 18, true, msg2);
		
		msg2 += "Team 0 runs 4 yards 18 times to -2, makes extra point\n";
		
		checkState(gameState, 7, 1, 30, msg2);
		
		runPlaysToFieldGoal(gameState, true);
		
		msg2 += "Team 1 runs to 20 yard line, makes field goal\n";
		
		checkState(gameState, 3, 0, 30, msg2);
		
		// From 30 the punt lands at 50, and 100 - 50 is also 50 from team 1's end.
		gameState.punt(20);
		
		msg2 += "Team 0 punts 20 yards\n";
		
		checkState(gameState, 7, 1, 50, msg2);
		
		// Team 1 runs 30 yards from 50 to the 80 and misses, so team 0 takes over at 20.
		runPlaysToFieldGoal(gameState, false);
		
		msg2 += "Team 1 runs to 20 yard line, misses field goal\n";
		
		checkState(gameState, 3, 0, 20, msg2);
		
		// Same 21-run drive as scenario 2, but with the extra point made: 7 + 7 = 14.
		runPlaysToTouchdown(gameState, 21, true, msg2);
		
		msg2 += "Team 0 runs 4 yards 21 times to -4, makes extra point\n";
		
		checkState(gameState, 14, 1, 30, msg2);
		
		// Team 1 punts 20 yards from 30, so team 0 receives at 100 - 50 = 50.
		gameState.punt(20);
		
		msg2 += "Team 1 punts 20 yards\n";
		
		checkState(gameState, 3, 0, 50, msg2);
		
		// Team 0 runs 30 yards to the 80 and kicks: 14 + 3 = 17.
		runPlaysToFieldGoal(gameState, true);
		
		msg2 += "Team 0 runs to 20 yard line, makes field goal\n";
		
		checkState(gameState, 17, 1, 30, msg2);
		
		// Team 1 runs 50 yards from 30 and misses, so team 0 starts at 20 again.
		runPlaysToFieldGoal(gameState, false);
		
		msg2 += "Team 1 runs to 20 yard line, misses field goal\n";
		
		checkState(gameState, 3, 0, 20, msg2);
		
		// Another 21-run touchdown with the extra point made: 17 + 7 = 24.
		runPlaysToTouchdown(gameState, 21, true, msg2);
		
		msg2 += "Team 0 runs 4 yards 21 times to -4, makes extra point\n";
		
		checkState(gameState, 24, 1, 30, msg2);
		
		// Team 1 kicks from the 80: 3 + 3 = 6.
		runPlaysToFieldGoal(gameState, true);
		
		msg2 += "Team 1 runs to 20 yard line, makes field goal\n";
		
		checkState(gameState, 6, 0, 30, msg2);
		
		// Same punt as before: team 1 receives at 50.
		gameState.punt(20);
		
		msg2 += "Team 0 punts 20 yards\n";
		
		checkState(gameState, 24, 1, 50, msg2);
		
		// The last miss leaves team 0 with the ball at 20, and the scores unchanged at 24 and 6.
		runPlaysToFieldGoal(gameState, false);
		
		msg2 += "Team 1 runs to 20 yard line, misses field goal\n";
		
		checkState(gameState, 6, 0, 20, msg2);

		assertEquals(msg, 24, gameState.getScore(0));
		assertEquals(msg, 6, gameState.getScore(1));
	}
	
	@Test
    @SpecCheckTest(nPoints=8,
    order = 81)
	public void testScoreScenarioFour() {
		String msg = "After scenario 4, score should be team 0 - 10, team 1 - 13";
		
		String msg2 = "Testing scenario 4...\n";
		
		checkState(gameState, 0, 0, 30, msg2);
		
		msg2 += "Team 0 passes 20 yards 4 times for touchdown, makes extra point\n";
		// Four 20-yard passes from 30 reach 110. Each 20-yard gain also starts a new series, so no
		// turnover interrupts the drive.
		gameState.pass(20, false);
		gameState.pass(20, false);
		gameState.pass(20, false);
		gameState.pass(20, false);
		
		gameState.extraPoint(true);
		checkState(gameState, 7, 1, 30, msg2);
		
		msg2 += "Team 1 runs 4 yards then passes 25 yards with interception\n";
		// Team 1 runs from 30 to 34, then the intercepted 25-yard pass carries the ball to 59, and
		// team 0 takes over at 100 - 59 = 41.
		gameState.run(4);
		gameState.pass(25, true);
		
		// Team 1 is now the defense and still has 0.
		checkState(gameState, 0, 0, 41, msg2);
		
		// From 41 a 39-yard run reaches the 80, and the made kick brings team 0 to 7 + 3 = 10.
		runPlaysToFieldGoal(gameState, true);
		
		msg2 += "Team 0 makes a field goal\n";
		
		checkState(gameState, 10, 1, 30, msg2);
		
		msg2 += "Team 1 passes 20 yards 4 times for touchdown, misses extra point\n";
		// Team 1 gains 80 yards from 30 for a touchdown worth 6; the missed extra point leaves it
		// at 6.
		gameState.pass(20, false);
		gameState.pass(20, false);
		gameState.pass(20, false);
		gameState.pass(20, false);
		
		gameState.extraPoint(false);
		checkState(gameState, 6, 0, 30, msg2);
		
		msg2 += "Team 0 passes 8 yards then passes 7 yards with interception\n";
		// 30 + 8 = 38, then 38 + 7 = 45 before the interception, so team 1 takes over at 100 - 45
		// = 55.
		gameState.pass(8, false);
		gameState.pass(7, true);
		
		checkState(gameState, 10, 1, 55, msg2);
		
		// 12 runs of 4 from 55 reach 55 + 48 = 103. The made extra point brings team 1 to 6 + 7 =
		// 13. This call uses the overload without a message prefix.
		runPlaysToTouchdown(gameState, 12, true);
		
		msg2 += "Team 1 runs 4 yards 12 times for touchdown, makes extra point\n";
		
		checkState(gameState, 13, 0, 30, msg2);
		
		msg2 += "Team 0 passes 75 yards with interception\n";
		// 30 + 75 = 105 with an interception, so team 1 gets the ball at 0, matching
		// testTurnoverAfterInterception3.
		gameState.pass(75, true);
		
		checkState(gameState, 10, 1, 0, msg2);
		
		assertEquals(msg, 10, gameState.getScore(0));
		assertEquals(msg, 13, gameState.getScore(1));
	}
	
	// Private helper functions
	
	// make sure offense, defense's score and position are correct after whatever operations were done
	// msg is a message to be printed in case of errors
	private void checkState(Handegg gameState, int score, int offense, int position, String msg) {
		// Teams are numbered 0 and 1, so 1 - offense is the other team. The defense's score is
		// checked because every caller checks right after a change of possession, when the scoring
		// team has just given up the ball.
		int defense = 1 - offense;
		
		String msg1 = "Offense is incorrect: ";

		// Offense is asserted first, so when possession is wrong the failure names that, not a
		// score or location that depends on it.
		assertEquals(msg + msg1, offense, gameState.whoIsOffense());
		
		String msg2 = "Score for team " + defense + " is incorrect: ";
		
		assertEquals(msg + msg2, score, gameState.getScore(defense));
		
		String msg3 = "Ball position is incorrect: ";
		
		// All three messages are appended to the caller's step history.
		assertEquals(msg + msg3, position, gameState.getLocation());
	
	
	}


	// run 1 yard four times
	private void runPlaysToTurnover(Handegg gameState) {
		// This forces a turnover only when called at the start of a series (down 1, 10 to go).
		// Every caller here calls it right after a change of possession.
		for (int i = 0; i < 4; i++) {
			gameState.run(1);
		}
		
	}


	// attempt a field goal from the 20 yard line
	private void runPlaysToFieldGoal(Handegg gameState, boolean success) {
		// run to the 80 yard line first if not already there
		int initialLocation = gameState.getLocation();
		
		// Any start other than 80 is corrected by one run, which is negative if the ball is
		// already beyond the 80. At exactly 80 no run is made and no down is used. Every caller
		// here starts at down 1 with a gain of at least 10, so the run never ends the series.
		if (initialLocation != 80) {
			gameState.run(80 - initialLocation);
		}
		
		// The kick itself decides the score and possession, so callers check the result
		// afterwards.
		gameState.fieldGoal(success);
	}


	// run 4 yards the given number of times, then attempt an extra point
	private void runPlaysToTouchdown(Handegg gameState, int iterations, boolean extraPointSuccess) {
		// An empty prefix makes failure messages show only the touchdown hint.
		runPlaysToTouchdown(gameState, iterations, extraPointSuccess, "");
	}
	
	private void runPlaysToTouchdown(Handegg gameState, int iterations, boolean extraPointSuccess, String msg) {
		// The score of the team holding the ball before the drive, compared afterwards to confirm
		// that exactly one 6-point touchdown was scored.
		int initialPoints = gameState.getScore(gameState.whoIsOffense());
		
		for (int i = 0; i < iterations; i++) {
			gameState.run(4);
		}
		
		// This reads the same team's score only because a touchdown is expected not to change
		// possession. If possession had changed, this would be the other team's score and the
		// check would fail.
		int finalPoints = gameState.getScore(gameState.whoIsOffense());
		
		// Too few runs, or wrong earlier behaviour, stops the test here with a pointed hint
		// instead of failing later on confusing state.
		if (initialPoints + 6 != finalPoints) {
			String msg2 = "Correct previous errors first: After running 4 yards " + iterations + " times, team " + gameState.whoIsOffense() + " should have a touchdown. ";
			// fail throws AssertionError, so the extra point below is skipped.
			fail(msg + msg2);
		}
		// attempt an extra point
		gameState.extraPoint(extraPointSuccess);
		
	}

	/**
     * Find the difference in modifier between the expected and actual member.
     * 
     * @param expected Modifiers of the expected member.
     * @param actual Modifiers of the actual member.
     * @return String describing differences in the modifiers.
     */
    public static String getModifierDiff(int expected, int actual) {
        // Adds one sentence for each flag that differs. It returns an empty string when all
        // compared flags match, so callers can append it to their messages without a check.
        String msg = "";
        if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            // The wording follows the actual value: if the member is static but should not be, the
            // text reads "It should not be static."
            msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
        }
        if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
        }
        if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
        }
        if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
        }
        if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
        }
        // Java marks interface types as abstract too, so abstract is compared only when both sides
        // agree on interface; a wrong interface flag therefore gives one sentence, not two.
        if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
        } else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
            msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
        }
        return msg;
    }
    
    /**
     * Convert an array of class types into a full list of types. For example:
     * [String.class, Integer.class] converts to "java.lang.String.class, java.lang.Integer.class"
     */
    private static String getTypesList(Class<?>[] types) {
        // An empty array gives an empty string, so a constructor or method with no parameters
        // prints as "()".
        String list = "";
        
        // If there is at least one type, convert it to String.class format
        if (types.length > 0) {
            // getCanonicalName gives the dotted name, for example java.lang.String, and primitives
            // print as int or boolean.
            list += types[0].getCanonicalName() + ".class";
            
            // Iterate through the rest of the types, adding them on to the list
            for (int i = 1; i < types.length; i++) {
                list += ", " + types[i].getCanonicalName() + ".class";
            }
        }
        
        return list;
    }
    
    /**
     * Test that the classes in the specification have been implemented.
     */
    @SpecCheckTest(order = 0)
    @Test
    public void testForClasses() throws Exception {
        try {
            // Kept separate from testHw2Handegg so that a missing class is reported alone.
            Class.forName("hw2.Handegg");
        }
        catch (ClassNotFoundException e) {
            fail("A class by the name of hw2.Handegg could not be found. Check case, spelling, and that you created your class in the right package.");
        }
    }
    
    /**
     * Verify the hw2.Handegg type against the specification.
     */
    @SpecCheckTest(order = 10)
    @Test
    public void testHw2Handegg() throws Exception {
        Class<?> cls;
        List<Class<?>> interfaces;
        Field field;
        List<Class<?>> exceptions;
        List<Class<?>> outlawedExceptions;
        Constructor<?> ctor;
        Method method;
        LinkedList<Field> fields;
        LinkedList<Constructor<?>> ctors;
        LinkedList<Method> methods;
        
        // Ensure class exists
        try {
            // fail throws, so when the class is missing the lines after the catch are never
            // reached.
            cls = Class.forName("hw2.Handegg");
            // Equality is exact, so a final or abstract class fails as well.
            assertTrue("The modifiers for class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        }
        catch (ClassNotFoundException e) {
            fail("A class by the name of hw2.Handegg could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        
        // Look up implemented interfaces
        cls = Class.forName("hw2.Handegg");
        interfaces = Arrays.asList(cls.getInterfaces());
        
        // Test variables
        field = null;
        try {
            // getDeclaredField finds a field of any access declared in Handegg itself, but not one
            // inherited from a superclass.
            field = Class.forName("hw2.Handegg").getDeclaredField("TOUCHDOWN_POINTS");
        } catch (NoSuchFieldException e) {
            fail("You need a field named TOUCHDOWN_POINTS in class hw2.Handegg.");
        }
        // 25 is Modifier.PUBLIC | STATIC | FINAL (1 + 8 + 16). Each specified constant must carry
        // exactly those three flags, so extra flags such as transient or volatile also fail.
        assertTrue("The modifiers for field TOUCHDOWN_POINTS in class hw2.Handegg are not correct. " + getModifierDiff(25, field.getModifiers()), 25 == field.getModifiers());
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("EXTRA_POINTS");
        } catch (NoSuchFieldException e) {
            fail("You need a field named EXTRA_POINTS in class hw2.Handegg.");
        }
        assertTrue("The modifiers for field EXTRA_POINTS in class hw2.Handegg are not correct. " + getModifierDiff(25, field.getModifiers()), 25 == field.getModifiers());
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("FIELD_GOAL_POINTS");
        } catch (NoSuchFieldException e) {
            fail("You need a field named FIELD_GOAL_POINTS in class hw2.Handegg.");
        }
        assertTrue("The modifiers for field FIELD_GOAL_POINTS in class hw2.Handegg are not correct. " + getModifierDiff(25, field.getModifiers()), 25 == field.getModifiers());
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("FIELD_LENGTH");
        } catch (NoSuchFieldException e) {
            fail("You need a field named FIELD_LENGTH in class hw2.Handegg.");
        }
        assertTrue("The modifiers for field FIELD_LENGTH in class hw2.Handegg are not correct. " + getModifierDiff(25, field.getModifiers()), 25 == field.getModifiers());
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("STARTING_POSITION");
        } catch (NoSuchFieldException e) {
            fail("You need a field named STARTING_POSITION in class hw2.Handegg.");
        }
        assertTrue("The modifiers for field STARTING_POSITION in class hw2.Handegg are not correct. " + getModifierDiff(25, field.getModifiers()), 25 == field.getModifiers());
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("YARDS_FOR_FIRST_DOWN");
        } catch (NoSuchFieldException e) {
            fail("You need a field named YARDS_FOR_FIRST_DOWN in class hw2.Handegg.");
        }
        assertTrue("The modifiers for field YARDS_FOR_FIRST_DOWN in class hw2.Handegg are not correct. " + getModifierDiff(25, field.getModifiers()), 25 == field.getModifiers());
        
        // Collects every declared field. The specified ones are removed below, so only the fields
        // the implementation added remain.
        fields = new LinkedList<Field>();
        for (Field actual : Class.forName("hw2.Handegg").getDeclaredFields()) {
            fields.add(actual);
        }
        
        // Remove variables from the field list as we encounter them in the
        // spec. If there are any that remain when we are done, then those
        // don't exist in the spec.
        try {
            // These lookups run only after every specified field was found above, which is why the
            // catch blocks are empty.
            field = Class.forName("hw2.Handegg").getDeclaredField("TOUCHDOWN_POINTS");
            fields.remove(field);
        } catch (NoSuchFieldException e) {
        }
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("EXTRA_POINTS");
            fields.remove(field);
        } catch (NoSuchFieldException e) {
        }
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("FIELD_GOAL_POINTS");
            fields.remove(field);
        } catch (NoSuchFieldException e) {
        }
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("FIELD_LENGTH");
            fields.remove(field);
        } catch (NoSuchFieldException e) {
        }
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("STARTING_POSITION");
            fields.remove(field);
        } catch (NoSuchFieldException e) {
        }
        try {
            field = Class.forName("hw2.Handegg").getDeclaredField("YARDS_FOR_FIRST_DOWN");
            fields.remove(field);
        } catch (NoSuchFieldException e) {
        }
        // Every leftover field must be private or protected, static or not; only the failure
        // message differs between the two cases.
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                assertTrue(
                        String.format("Field hw2.Handegg.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
                        Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
                continue;
            }
            assertTrue(
                    "Instance variables must be private (or possibly protected)." +
                    " hw2.Handegg." + actual.getName() +
                    " is not. The only public variables should be specified constants, which must be static and final.",
                    Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
        }
        
        // Test constructors
        exceptions = null;
        outlawedExceptions = null;
        
        ctor = null;
        try {
            // With no parameter types, getDeclaredConstructor looks up the no-argument
            // constructor, whatever its access.
            ctor = Class.forName("hw2.Handegg").getDeclaredConstructor();
            
        } catch (NoSuchMethodException e) {
            fail("You need a constructor in class hw2.Handegg taking 0 arguments.");
        }
        // The no-argument constructor must be exactly public.
        assertTrue("The modifiers for constructor hw2.Handegg() are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw2.Handegg() to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
        // Collects every declared constructor, so the one found above can be removed and the rest
        // checked.
        ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> actual : Class.forName("hw2.Handegg").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        
        // Remove constructors from the ctor list as we encounter them in the
        // spec. If there are any that remain when we are done, then those
        // don't exist in the spec.
        try {
            ctor = Class.forName("hw2.Handegg").getDeclaredConstructor();
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {}
        // Leftover constructors are all those other than the no-argument one.
        for (Constructor<?> actual : ctors) {
            // Any unspecified public constructor must take no arguments
            if (Modifier.isPublic(actual.getModifiers())) {
                // The public no-argument constructor was already removed, so any public leftover
                // with parameters fails. Non-public leftovers pass with any parameters.
                if (actual.getParameterTypes().length != 0) {
                    // replaceAll strips the .class suffixes added by getTypesList, so the message
                    // shows plain types such as int, boolean.
                    fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
                }
            }
        }
        
        // Test methods
        method = null;
        try {
            // Each specified method gets the same four checks: a lookup by exact name and
            // parameter types, the return type, exactly public modifiers, and the declared
            // exceptions.
            method = Class.forName("hw2.Handegg").getDeclaredMethod("pass", int.class, boolean.class);
            
        } catch (NoSuchMethodException e) {
            fail("You need a pass method in class hw2.Handegg taking 2 arguments, having types int, boolean.");
        }
        // void.class is the Class object for a void return, so returning any value fails this
        // check.
        assertEquals("Your method pass(int, boolean) in class hw2.Handegg has the wrong return type.", void.class, method.getReturnType());
        // Only PUBLIC may be set, so a static, final or synchronized method fails here.
        assertTrue("The modifiers for method pass(int, boolean) in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method pass(int, boolean) in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("run", int.class);
            
        } catch (NoSuchMethodException e) {
            fail("You need a run method in class hw2.Handegg taking 1 argument, having type int.");
        }
        assertEquals("Your method run(int) in class hw2.Handegg has the wrong return type.", void.class, method.getReturnType());
        assertTrue("The modifiers for method run(int) in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method run(int) in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("getLocation");
            
        } catch (NoSuchMethodException e) {
            fail("You need a getLocation method in class hw2.Handegg taking 0 arguments.");
        }
        // int.class is the primitive int, so a getter that returns Integer fails.
        assertEquals("Your method getLocation() in class hw2.Handegg has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method getLocation() in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getLocation() in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("getYardsToFirstDown");
            
        } catch (NoSuchMethodException e) {
            fail("You need a getYardsToFirstDown method in class hw2.Handegg taking 0 arguments.");
        }
        assertEquals("Your method getYardsToFirstDown() in class hw2.Handegg has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method getYardsToFirstDown() in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getYardsToFirstDown() in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("whoIsOffense");
            
        } catch (NoSuchMethodException e) {
            fail("You need a whoIsOffense method in class hw2.Handegg taking 0 arguments.");
        }
        assertEquals("Your method whoIsOffense() in class hw2.Handegg has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method whoIsOffense() in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method whoIsOffense() in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            // getScore must take a primitive int team number; a parameter of type Integer would
            // not be found by this lookup.
            method = Class.forName("hw2.Handegg").getDeclaredMethod("getScore", int.class);
            
        } catch (NoSuchMethodException e) {
            fail("You need a getScore method in class hw2.Handegg taking 1 argument, having type int.");
        }
        assertEquals("Your method getScore(int) in class hw2.Handegg has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method getScore(int) in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method getScore(int) in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("whichDown");
            
        } catch (NoSuchMethodException e) {
            fail("You need a whichDown method in class hw2.Handegg taking 0 arguments.");
        }
        assertEquals("Your method whichDown() in class hw2.Handegg has the wrong return type.", int.class, method.getReturnType());
        assertTrue("The modifiers for method whichDown() in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method whichDown() in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("extraPoint", boolean.class);
            
        } catch (NoSuchMethodException e) {
            fail("You need a extraPoint method in class hw2.Handegg taking 1 argument, having type boolean.");
        }
        assertEquals("Your method extraPoint(boolean) in class hw2.Handegg has the wrong return type.", void.class, method.getReturnType());
        assertTrue("The modifiers for method extraPoint(boolean) in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method extraPoint(boolean) in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("fieldGoal", boolean.class);
            
        } catch (NoSuchMethodException e) {
            fail("You need a fieldGoal method in class hw2.Handegg taking 1 argument, having type boolean.");
        }
        assertEquals("Your method fieldGoal(boolean) in class hw2.Handegg has the wrong return type.", void.class, method.getReturnType());
        assertTrue("The modifiers for method fieldGoal(boolean) in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method fieldGoal(boolean) in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        method = null;
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("punt", int.class);
            
        } catch (NoSuchMethodException e) {
            fail("You need a punt method in class hw2.Handegg taking 1 argument, having type int.");
        }
        assertEquals("Your method punt(int) in class hw2.Handegg has the wrong return type.", void.class, method.getReturnType());
        assertTrue("The modifiers for method punt(int) in class hw2.Handegg are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for (Class<?> exception : exceptions) {
            assertFalse("The specification requires method punt(int) in class hw2.Handegg to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
        // Collects every method declared in Handegg, of any access, but not inherited ones.
        methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw2.Handegg").getDeclaredMethods()) {
            methods.add(m);
        }
        
        // Remove methods from the methods list as we encounter them in the
        // spec. If there are any that remain when we are done, then those
        // don't exist in the spec.
        try {
            // As with fields, the specified methods are removed from the list, so only methods the
            // implementation added remain.
            method = Class.forName("hw2.Handegg").getDeclaredMethod("pass", int.class, boolean.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("run", int.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("getLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("getYardsToFirstDown");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("whoIsOffense");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("getScore", int.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("whichDown");
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("extraPoint", boolean.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("fieldGoal", boolean.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        try {
            method = Class.forName("hw2.Handegg").getDeclaredMethod("punt", int.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {}
        for (Method m : methods) {
            // Make sure any methods that exist that we didn't specify are private (or possibly protected)
            if (! m.isBridge() && ! Modifier.isPrivate(m.getModifiers()) && ! Modifier.isProtected(m.getModifiers())) {
                // A method named main is allowed with any parameters and any access.
                if (! m.getName().equals("main")) {
                    fail(String.format("Method hw2.Handegg.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
                }
            }
        }
    }
}
