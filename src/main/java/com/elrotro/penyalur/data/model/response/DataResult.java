package com.elrotro.penyalur.data.model.response;

import java.util.List;

/**
 * The list inside a Saklik envelope's data.
 */
public class DataResult<T> {
    private List<T> result;

    public List<T> getResult() {
        return result;
    }
}
