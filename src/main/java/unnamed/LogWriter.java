/*
 * Writer that sends text to the Android debug log under tag, one log call per line. Characters are
 * buffered until a newline, and flush or close logs any partial line left over.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
	public final String tag;
	public StringBuilder buffer = new StringBuilder(128);

	public LogWriter(String tag) {
		this.tag = tag;
	}

	public final void flushLine() {
		if (this.buffer.length() > 0) {
			Log.d(this.tag, this.buffer.toString());
			this.buffer.delete(0, this.buffer.length());
		}
	}

	@Override
	public void close() {
		this.flushLine();
	}

	@Override
	public void flush() {
		this.flushLine();
	}

	@Override
	public void write(char[] characters, int offset, int count) {
		for (int i = 0; i < count; ++i) {
			char character = characters[offset + i];
			// The newline itself is not logged, and empty lines produce no log call because
			// flushLine skips an empty buffer.
			if (character == '\n') {
				this.flushLine();
			} else {
				this.buffer.append(character);
			}
		}
	}
}
