/*
 * Checks under Robolectric what d.a is expected to return for a count of 3 on a five-line file:
 * the last three lines, each ending in a newline. The file is named either by a full path or by a
 * bare name in the app's private files, and a name found in neither place is expected to throw
 * FileNotFoundException.
 */
package org.acra.collector;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class dTest {
	private static final byte[] FIVE_LINES = "one\ntwo\nthree\nfour\nfive".getBytes(StandardCharsets.UTF_8);

	@Test
	public void readsTheLastLinesByPathOrPrivateName() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File file = File.createTempFile("log", ".txt");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(FIVE_LINES);
		}
		// With five lines and a count of 3, one and two are dropped, and the expected text ends in
		// a newline even though the file has none after five.
		assertEquals("three\nfour\nfive\n", d.a(context, file.getPath(), 3));

		// openFileOutput writes into the app's private files directory, so only the bare name
		// "log.txt" is passed below.
		try (FileOutputStream out = context.openFileOutput("log.txt", Context.MODE_PRIVATE)) {
			out.write(FIVE_LINES);
		}
		assertEquals("three\nfour\nfive\n", d.a(context, "log.txt", 3));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception {
		d.a(RuntimeEnvironment.getApplication(), "missing.txt", 3);
	}
}
