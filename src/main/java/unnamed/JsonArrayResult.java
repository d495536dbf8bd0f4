package unnamed;

/**
 * The JSON array text that JsonResultCollector builds from its futures' results.
 */
public final class JsonArrayResult {
    /**
     * Holds the text as given; nothing here checks that it is a valid array.
     */
    public final String json;

    public JsonArrayResult(String json) {
        this.json = json;
    }
}
