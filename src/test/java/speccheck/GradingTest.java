/*
 * Tests SpecCheck's text report on GradeFixture and the window that packs the submission zip. The
 * report test compares the whole string, in which failingCheck comes first because of its lower
 * SpecCheckTest order. Each window test must call windowText only after the code that opens the
 * window. windowText disposes the frame it reads, so the next test sees only its own window.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import hw2.SpecChecker;

/**
 * Tests text grading and the window that packs the submission zip.
 */
public class GradingTest {
	
	@Test
	public void testReportInOrderWithFailureAndPoints() {
		// The totals follow from the fixture: passingCheck earns 2, and 2 + 3 = 5 points are
		// possible.
		assertEquals(String.format("failingCheck: failed, 0 of 3 points%n"
				+ "    two should be three expected:<3> but was:<2>%n"
				+ "passingCheck: passed, 2 of 2 points%n"
				+ "1 of 2 checks passed%n"
				+ "2 of 5 points"), SpecCheck.grade(GradeFixture.class));
	}
	
	@Test
	public void testWindowWritesZip() throws Exception {
		File zip = new File("SUBMIT_THIS_hw2.zip");
		try {
			// no argument: the window, queued on Swing's event thread
			SpecChecker.main(new String[0]);
			String text = windowText();
			assertTrue(text, text.contains("90 of 90 points"));
			assertTrue(text, text.contains("Wrote " + zip.getAbsolutePath()));
			try (ZipFile entries = new ZipFile(zip)) {
				assertEquals(1, entries.size());
				assertNotNull(entries.getEntry("hw2/Handegg.java"));
				assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/hw2/Handegg.java")),
						entries.getInputStream(entries.getEntry("hw2/Handegg.java")).readAllBytes());
			}
		} finally {
			// Deleting in finally removes the zip from the current folder even when an assertion
			// fails.
			zip.delete();
		}
	}
	
	@Test
	public void testMissingFileWritesNoZip() throws Exception {
		SwingUtilities.invokeAndWait(() -> SpecCheck.testAndZip(GradeFixture.class, "target/missing", "hw2",
				"src/main/java/hw2/Handegg.java", "src/hw2/Handegg.java"));
		String text = windowText();
		assertTrue(text, text.contains("File not found: src/hw2/Handegg.java"));
		// testAndZip checks every path before writing, so the first path, which exists, leaves no
		// partial zip.
		assertFalse(new File("target/missing.zip").exists());
	}
	
	// waits for Swing's event thread, then returns the text of the one open window and disposes it
	private String windowText() throws Exception {
		// The empty task runs after the tasks queued before it, so the window exists before the
		// frames are scanned.
		SwingUtilities.invokeAndWait(() -> { });
		String text = null;
		for (Frame frame : Frame.getFrames()) {
			// Frame.getFrames can also return frames disposed by earlier tests, and this check
			// skips them.
			if (frame.isDisplayable()) {
				assertEquals("one window", null, text);
				JScrollPane pane = (JScrollPane) ((JFrame) frame).getContentPane().getComponent(0);
				text = ((JTextArea) pane.getViewport().getView()).getText();
				frame.dispose();
			}
		}
		assertNotNull("no window", text);
		return text;
	}
}
