/*
 * Single-method hook that MigrationHandler calls to perform the stored-data conversion.
 */
package com.garvonor.migration;

public interface Converter {
    void convert();
}
