package ml;

import java.io.File;

/**
 * One use of an on-device model: its use case name, the version of its rules, where to fetch its
 * rules file, and, once loaded, the model and the rules file it runs with.
 */
public final class ModelTask {
    public final String useCase;
    public final int versionId;
    public final String rulesUri;
    public volatile RuleModel model;
    public volatile File ruleFile;

    public ModelTask(String useCase, int versionId, String rulesUri) {
        this.useCase = useCase;
        this.versionId = versionId;
        this.rulesUri = rulesUri;
    }
}
