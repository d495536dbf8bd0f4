/*
 * Waits on each future in list order and gathers every non-null JSONObject result into one
 * JSONArray. It returns null when no future produced a result, and otherwise a JsonArrayResult
 * holding the array's JSON text. Each get blocks until its future completes, and a failed future
 * ends the whole call with its ExecutionException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public final class JsonResultCollector implements Callable {
    public JsonResultCollector(List list) {
        this.futures = list;
    }

    public final List futures;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List list = this.futures;
        JSONArray array = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Future future = (FutureHolder) it.next();
            if (((JSONObject) future.get()) != null) {
                array.put(future.get());
            }
        }
        if (array.length() == 0) {
            return null;
        }
        return new JsonArrayResult(array.toString());
    }
}
