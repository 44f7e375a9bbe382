// Stands in for afinal (no registry serves it): the form fields of a request, in order; null values are left out.
package net.tsz.afinal.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    public final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) { if (key != null && value != null) fields.put(key, value); }
}
