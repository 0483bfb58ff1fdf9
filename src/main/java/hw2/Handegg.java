package hw2;

/**
 * The state of a game of Handegg, a football-like game between teams 0 and 1.
 * The location of the ball is counted in yards from the offense's own goal line.
 */
public class Handegg {
	
	/**
	 * Points for a touchdown.
	 */
	public static final int TOUCHDOWN_POINTS = 6;
	
	/**
	 * Points for a successful extra point.
	 */
	public static final int EXTRA_POINTS = 1;
	
	/**
	 * Points for a successful field goal.
	 */
	public static final int FIELD_GOAL_POINTS = 3;
	
	/**
	 * Length of the field in yards.
	 */
	public static final int FIELD_LENGTH = 100;
	
	/**
	 * Location at which a team starts after a kick.
	 */
	public static final int STARTING_POSITION = 30;
	
	/**
	 * Yards a team must gain for a first down.
	 */
	public static final int YARDS_FOR_FIRST_DOWN = 10;
	
	private int location;
	
	private int yardsToFirstDown;
	
	private int offense;
	
	private int down;
	
	private int[] scores;
	
	/**
	 * Creates a new game with team 0 on offense at the starting position, on down 1
	 * and with both scores 0.
	 */
	public Handegg() {
		scores = new int[2];
		offense = 0;
		startDrive(STARTING_POSITION);
	}
	
	/**
	 * Runs the ball the given number of yards. A run past the far end of the field
	 * is a touchdown; otherwise the down and the yards to a first down advance, and
	 * the ball is turned over when the fourth down passes without a first down.
	 * 
	 * @param yards yards gained, or lost when negative
	 */
	public void run(int yards) {
		location = Math.max(0, location + yards);
		if (location > FIELD_LENGTH) {
			// the offense keeps the ball until its extra point
			scores[offense] += TOUCHDOWN_POINTS;
			return;
		}
		yardsToFirstDown -= yards;
		down += 1;
		if (yardsToFirstDown <= 0) {
			down = 1;
			yardsToFirstDown = YARDS_FOR_FIRST_DOWN;
		} else if (down > 4) {
			turnover();
		}
	}
	
	/**
	 * Passes the ball the given number of yards. A completed pass counts as a run;
	 * an intercepted one turns the ball over where it lands.
	 * 
	 * @param yards yards the pass covers
	 * @param intercepted whether the other team catches the pass
	 */
	public void pass(int yards, boolean intercepted) {
		if (intercepted) {
			location = Math.max(0, location + yards);
			turnover();
		} else {
			run(yards);
		}
	}
	
	/**
	 * Punts the ball the given number of yards, turning it over where it lands.
	 * 
	 * @param yards yards the punt covers
	 */
	public void punt(int yards) {
		location = Math.max(0, location + yards);
		turnover();
	}
	
	/**
	 * Attempts an extra point. Either way the other team then starts at the
	 * starting position.
	 * 
	 * @param success whether the extra point is good
	 */
	public void extraPoint(boolean success) {
		kick(success, EXTRA_POINTS);
	}
	
	/**
	 * Attempts a field goal. When it is good the other team starts at the starting
	 * position; when it misses the ball is turned over at its location.
	 * 
	 * @param success whether the field goal is good
	 */
	public void fieldGoal(boolean success) {
		if (success) {
			kick(true, FIELD_GOAL_POINTS);
		} else {
			turnover();
		}
	}
	
	/**
	 * Returns the location of the ball in yards from the offense's own goal line.
	 * 
	 * @return the location of the ball
	 */
	public int getLocation() {
		return location;
	}
	
	/**
	 * Returns the yards the offense still needs for a first down.
	 * 
	 * @return yards to a first down
	 */
	public int getYardsToFirstDown() {
		return yardsToFirstDown;
	}
	
	/**
	 * Returns the team on offense, 0 or 1.
	 * 
	 * @return the team on offense
	 */
	public int whoIsOffense() {
		return offense;
	}
	
	/**
	 * Returns the score of the given team.
	 * 
	 * @param team the team, 0 or 1
	 * @return that team's points
	 */
	public int getScore(int team) {
		return scores[team];
	}
	
	/**
	 * Returns the current down, 1 to 4.
	 * 
	 * @return the current down
	 */
	public int whichDown() {
		return down;
	}
	
	// scores the points when the kick is good, then the other team starts at the starting position
	private void kick(boolean success, int points) {
		if (success) {
			scores[offense] += points;
		}
		offense = 1 - offense;
		startDrive(STARTING_POSITION);
	}
	
	// the other team takes over where the ball is, seen from its own goal line
	private void turnover() {
		offense = 1 - offense;
		startDrive(Math.max(0, FIELD_LENGTH - location));
	}
	
	private void startDrive(int newLocation) {
		location = newLocation;
		down = 1;
		yardsToFirstDown = YARDS_FOR_FIRST_DOWN;
	}
}
