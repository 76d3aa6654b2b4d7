package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** For the plugin modules' tests: starts the module's target/classes as the stand-in's main does. */
public final class PluginRun {
	private PluginRun() {
	}

	/** Feeds the lines with plugins as the plugins folder, adds the log lines to log, and returns the output without colour codes. */
	public static String run(Path plugins, StringBuilder log, String... lines) throws Exception {
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				log.append(record.getMessage()).append('\n');
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		Logger logger = Logger.getLogger("Minecraft");
		logger.addHandler(handler);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			Server.run(new File("target/classes"), plugins.toFile(), new BufferedReader(new StringReader(String.join("\n", lines))),
					new PrintStream(out, true, StandardCharsets.UTF_8));
		} finally {
			logger.removeHandler(handler);
		}
		return out.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "");
	}
}
