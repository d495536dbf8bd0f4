/*
 * Collects log lines and pretty-prints each line that looks like a JSON object. toString joins all
 * collected lines with newlines.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LogJsonFormatter {
  public final List<String> lines = new ArrayList<>();

  public final void appendLine(String line) {
    // A line qualifies only when it starts with "{" and ends with "}" or "}\n"; for example,
    // "{"a":1}" is reformatted, while "x {}" is stored as is.
    if (StringsKt.startsWith(line, "{", false) &&
        (StringsKt.endsWith(line, "}", false) ||
            StringsKt.endsWith(line, "}\n", false))) {
      // If parsing fails, or the text is not a JSON object, the exception is caught and the raw
      // line is kept.
      try {
        lines.add(prettyPrintJson(line));
      } catch (Exception e) {
        lines.add(line);
      }
    } else {
      lines.add(line);
    }
  }

  public final String prettyPrintJson(String jsonString) {
    JsonObject json =
        new JsonParser()
            .parse(jsonString)
            .getAsJsonObject();
    String createJson = new GsonBuilder().setPrettyPrinting().create().toJson(json);
    return createJson;
  }

  @NotNull
  @Override
  public String toString() {
    // A limit of -1 means the joined text is never truncated.
    return CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
  }

  public final void setMessageKind(MessageKind messageKind) {
    // The kind is not kept.
  }

  public enum MessageKind {
    REQUEST,
    RESPONSE,
    ERROR;
  }
}
