/*
 * Quiz modes, each giving a storage key and a display label. MainQuizActivity builds preference
 * names from the key; for example, regions plus level 3 plus respect gives regions3respect.
 */
package com.quiz.regionquiz;

public enum GameMode {
    REGIONS_RANDOM {
        @Override
        public String getKey() {
            return "regions_random";
        }

        @Override
        public String toString() {
            return "Regions random";
        }
    },
    REGIONS {
        @Override
        public String getKey() {
            return "regions";
        }

        @Override
        public String toString() {
            return "Regions";
        }
    },
    CODES {
        @Override
        public String getKey() {
            return "codes";
        }

        @Override
        public String toString() {
            return "Codes";
        }
    };

    public abstract String getKey();
}
