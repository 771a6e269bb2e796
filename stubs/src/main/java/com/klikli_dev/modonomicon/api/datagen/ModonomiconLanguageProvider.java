// Stand-in for Modonomicon's ModonomiconLanguageProvider: takes the book texts.
package com.klikli_dev.modonomicon.api.datagen;

public interface ModonomiconLanguageProvider {
    void add(String key, String value);
}
