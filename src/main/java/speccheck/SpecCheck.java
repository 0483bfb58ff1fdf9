package speccheck;

import java.awt.Font;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Grades a spec checker's JUnit tests and packs the submission.
 */
public class SpecCheck {
	
	/**
	 * Runs the JUnit tests of the given class in ascending order and reports, for
	 * each, whether it passed and the points it earned, then the totals.
	 * 
	 * @param checker class holding the tests, weighted by SpecCheckTest
	 * @return the report
	 */
	public static String grade(Class<?> checker) {
		final List<Description> checks = new ArrayList<Description>();
		final Map<Description, Failure> failures = new HashMap<Description, Failure>();
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			@Override
			public void testFinished(Description description) {
				checks.add(description);
			}
			
			@Override
			public void testFailure(Failure failure) {
				failures.put(failure.getDescription(), failure);
			}
		});
		core.run(Request.aClass(checker).sortWith(Comparator.comparingInt(SpecCheck::order)));
		
		StringBuilder report = new StringBuilder();
		int passed = 0;
		int earned = 0;
		int possible = 0;
		for (Description check : checks) {
			SpecCheckTest spec = check.getAnnotation(SpecCheckTest.class);
			int points = (spec == null) ? 0 : spec.nPoints();
			Failure failure = failures.get(check);
			possible += points;
			if (failure == null) {
				passed++;
				earned += points;
				report.append(String.format("%s: passed, %d of %d points%n", check.getMethodName(), points, points));
			} else {
				report.append(String.format("%s: failed, 0 of %d points%n    %s%n", check.getMethodName(), points,
						(failure.getMessage() != null) ? failure.getMessage() : failure.getException()));
			}
		}
		report.append(String.format("%d of %d checks passed%n", passed, checks.size()));
		report.append(String.format("%d of %d points", earned, possible));
		return report.toString();
	}
	
	/**
	 * Grades the given class as grade does, writes zipName.zip in the current folder
	 * holding each file under packageName, and shows the report and the zip in a
	 * window. When a file is missing no zip is written and the window names the file.
	 * 
	 * @param checker class holding the tests, weighted by SpecCheckTest
	 * @param zipName name of the zip, without ".zip"
	 * @param packageName folder of the files inside the zip
	 * @param files paths of the files to pack
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
		String report = grade(checker);
		File zip = new File(zipName + ".zip");
		String result = null;
		for (String file : files) {
			if (!new File(file).isFile()) {
				result = "File not found: " + file + "; no zip was written.";
			}
		}
		if (result == null) {
			try {
				writeZip(zip, packageName, files);
				result = "Wrote " + zip.getAbsolutePath();
			} catch (IOException e) {
				result = "Could not write " + zip.getAbsolutePath() + ": " + e.getMessage();
			}
		}
		
		JTextArea text = new JTextArea(report + String.format("%n%n") + result, 30, 90);
		text.setEditable(false);
		text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		// show the end: the totals and the zip
		text.setCaretPosition(text.getDocument().getLength());
		JFrame frame = new JFrame("Spec check: " + checker.getName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new JScrollPane(text));
		frame.pack();
		frame.setVisible(true);
	}
	
	// the order given by the test's SpecCheckTest, 0 without one
	private static int order(Description check) {
		SpecCheckTest spec = check.getAnnotation(SpecCheckTest.class);
		return (spec == null) ? 0 : spec.order();
	}
	
	private static void writeZip(File zip, String packageName, String... files) throws IOException {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : files) {
				File source = new File(file);
				out.putNextEntry(new ZipEntry(packageName + "/" + source.getName()));
				out.write(Files.readAllBytes(source.toPath()));
				out.closeEntry();
			}
		}
	}
}
