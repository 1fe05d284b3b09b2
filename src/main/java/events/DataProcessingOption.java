/*
 * Three data processing options, each carrying the string key stored in its label.
 */
package events;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String label;

    private DataProcessingOption(String str) {
        this.label = str;
    }
}
