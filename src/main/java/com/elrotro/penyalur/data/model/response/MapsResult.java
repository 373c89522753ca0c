package com.elrotro.penyalur.data.model.response;

import java.util.List;

/**
 * Distance-matrix answer: one row per origin, one element per destination, each with a distance
 * (metres) and a duration (seconds) and their display texts.
 */
public class MapsResult {
    private String status;
    private List<Row> rows;

    public String getStatus() {
        return status;
    }

    public List<Row> getRows() {
        return rows;
    }

    public static class Row {
        private List<Element> elements;

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private String status;
        private Value distance;
        private Value duration;

        public String getStatus() {
            return status;
        }

        public Value getDistance() {
            return distance;
        }

        public Value getDuration() {
            return duration;
        }
    }

    public static class Value {
        private String text;
        private int value;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }
    }
}
