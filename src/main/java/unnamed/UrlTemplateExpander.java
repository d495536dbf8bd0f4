/*
 * Expands URI templates. expand first resolves the template against baseUrl, then copies literal
 * text and replaces each expression bounded by character codes 123 and 125 with the values of its
 * comma-separated variables, taken from parameters. The expression's first character selects a k1
 * from OPERATORS, falling back to k1.SIMPLE. That k1 supplies the separators, the choice to write
 * name= prefixes and the value encoding that expand and expandIterable use. Each variable is
 * consumed when used, and whatever remains is passed with the builder to x0.f.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.k1;
import com.google.android.gms.internal.firebase_ml.x0;

import com.google.api.client.util.Data;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.Types;
import com.google.api.client.util.escape.CharEscapers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public final class UrlTemplateExpander {
    /**
     * Nothing in this class adds entries, so here every expression falls back to k1.SIMPLE unless
     * other code fills the map.
     */
    public static final Map<Character, k1> OPERATORS = new HashMap<>();

    static {
        k1.values();
    }

    /**
     * Joins the items of values, and an exhausted iterator gives the empty string. When exploded,
     * items are separated by operator.h(), and if operator.j() is true the escaped name and "="
     * precede each item. Otherwise items are separated by commas and that prefix appears once. For
     * example, items x and y, not exploded, with j() true, give name= then b(x), a comma and b(y).
     */
    public static String expandIterable(String name, Iterator<?> values, boolean exploded, k1 operator) {
        if (!values.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String separator = exploded ? operator.h() : ",";
        if (!exploded && operator.j()) {
            sb.append(CharEscapers.escapeUriConformant(name));
            sb.append("=");
        }
        while (values.hasNext()) {
            if (exploded && operator.j()) {
                sb.append(CharEscapers.escapeUriConformant(name));
                sb.append("=");
            }
            sb.append(operator.b(values.next().toString()));
            if (values.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static String expand(String baseUrl, String uriTemplate, Object parameters, boolean flag) {
        String template;
        String joined;
        // A template starting with a slash is appended to the string that i() returns from an x0
        // built on baseUrl after k(null) is called on it.
        if (uriTemplate.startsWith("/")) {
            x0 url = new x0(baseUrl);
            url.k(null);
            String root = String.valueOf(url.i());
            if (uriTemplate.length() != 0) {
                joined = root.concat(uriTemplate);
            } else {
                joined = new String(root);
            }
            template = joined;
        } else {
            if (!uriTemplate.startsWith("http://")) {
                if (!uriTemplate.startsWith("https://")) {
                    String base = String.valueOf(baseUrl);
                    if (uriTemplate.length() != 0) {
                        uriTemplate = base.concat(uriTemplate);
                    } else {
                        uriTemplate = new String(base);
                    }
                }
            }
            template = uriTemplate;
        }
        Map<String, Object> variableMap = toVariableMap(parameters);
        StringBuilder sb = new StringBuilder();
        int length = template.length();
        int i = 0;
        while (i < length) {
            int indexOf = template.indexOf(123, i);
            if (indexOf == -1) {
                sb.append(template.substring(i));
                break;
            }
            sb.append(template.substring(i, indexOf));
            // The search for code 125 starts two characters after the opener, so every expression
            // has at least one character; if none is found, closeIndex is -1 and substring throws.
            int closeIndex = template.indexOf(125, indexOf + 2);
            i = closeIndex + 1;
            String expression = template.substring(indexOf + 1, closeIndex);
            k1 operator = OPERATORS.get(Character.valueOf(expression.charAt(0)));
            if (operator == null) {
                operator = k1.SIMPLE;
            }
            boolean first = true;
            ListIterator<String> varSpecs = TextSplitter.on(CharMatchers.matching(',')).split(expression).listIterator();
            while (varSpecs.hasNext()) {
                String varSpec = varSpecs.next();
                // A trailing asterisk marks the variable as exploded and is dropped from its name.
                boolean endsWith = varSpec.endsWith("*");
                // only the first variable of an expression carries the operator prefix
                int start = varSpecs.nextIndex() == 1 ? operator.k() : 0;
                int nameEnd = varSpec.length();
                if (endsWith) {
                    nameEnd--;
                }
                String varName = varSpec.substring(start, nameEnd);
                // remove both fetches the value and marks it used, so a name repeated later in the
                // template expands to nothing; a missing or null value adds no output, not even a
                // separator.
                Object value = variableMap.remove(varName);
                if (value != null) {
                    // The first variable with a value writes operator.e() before it, and each
                    // later one writes operator.h(), even when its expansion turns out empty.
                    if (!first) {
                        sb.append(operator.h());
                    } else {
                        sb.append(operator.e());
                        first = false;
                    }
                    if (value instanceof Iterator) {
                        value = expandIterable(varName, (Iterator) value, endsWith, operator);
                    } else if ((value instanceof Iterable) || value.getClass().isArray()) {
                        value = expandIterable(varName, Types.iterableOf(value).iterator(), endsWith, operator);
                    } else if (value.getClass().isEnum()) {
                        if (FieldInfo.of((Enum<?>) value).getName() != null) {
                            if (operator.j()) {
                                value = String.format("%s=%s", varName, value);
                            }
                            value = CharEscapers.escapeUriConformant(value.toString());
                        }
                    } else if (Data.isValueOfPrimitiveType(value)) {
                        if (operator.j()) {
                            value = String.format("%s=%s", varName, value);
                        }
                        // With operator.j() true a primitive becomes name=value before escaping;
                        // operator.l() chooses path escaping over the conformant escaper.
                        value = operator.l() ? CharEscapers.escapeUriPath(value.toString()) : CharEscapers.escapeUriConformant(value.toString());
                    } else {
                        Map<String, Object> valueMap = toVariableMap(value);
                        if (valueMap.isEmpty()) {
                            value = "";
                        } else {
                            StringBuilder pairs = new StringBuilder();
                            String keyValueSeparator = "=";
                            String pairSeparator = ",";
                            // Exploded pairs become key=value separated by operator.h(). Otherwise
                            // they flatten to key,value separated by commas, after the escaped
                            // name and "=" when operator.j() is true. For example, a to 1 and b to
                            // 2, not exploded, gives a,1,b,2, with each part passed through
                            // operator.b.
                            if (endsWith) {
                                pairSeparator = operator.h();
                            } else {
                                if (operator.j()) {
                                    pairs.append(CharEscapers.escapeUriConformant(varName));
                                    pairs.append("=");
                                }
                                keyValueSeparator = ",";
                            }
                            Iterator<Map.Entry<String, Object>> entries = valueMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry<String, Object> entry = entries.next();
                                String key = operator.b(entry.getKey());
                                String encodedValue = operator.b(entry.getValue().toString());
                                pairs.append(key);
                                pairs.append(keyValueSeparator);
                                pairs.append(encodedValue);
                                if (entries.hasNext()) {
                                    pairs.append(pairSeparator);
                                }
                            }
                            value = pairs.toString();
                        }
                    }
                    sb.append(value);
                }
            }
        }
        x0.f(variableMap.entrySet(), sb);
        return sb.toString();
    }

    /**
     * Keeps the iteration order of Data.mapOf and drops entries whose value is null or
     * DataUtils null.
     */
    public static Map<String, Object> toVariableMap(Object obj) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The LinkedHashMap keeps the order Data.mapOf yields, which fixes the order of the
        // leftover entries that expand hands to x0.f.
        for (Map.Entry<String, Object> entry : Data.mapOf(obj).entrySet()) {
            Object value = entry.getValue();
            if (!(value == null || Data.isNull(value))) {
                linkedHashMap.put(entry.getKey(), value);
            }
        }
        return linkedHashMap;
    }
}
