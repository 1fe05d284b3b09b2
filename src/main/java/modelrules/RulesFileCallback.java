package modelrules;

import java.io.File;

import download.DownloadCallback;
import ml.ModelTask;
import ml.RuleModel;

/**
 * Finishes a model task once its rules file is in place. kind 17: the task gets the model and the
 * rules file (which may be missing: the task then runs without rules).
 */
public final class RulesFileCallback implements DownloadCallback {
    public final int kind;
    public final ModelTask task;
    public final RuleModel model;

    public RulesFileCallback(int kind, ModelTask task, RuleModel model) {
        this.kind = kind;
        this.task = task;
        this.model = model;
    }

    @Override
    public void loadCacheFile(File file) {
        task.model = model;
        task.ruleFile = file.exists() ? file : null;
    }
}
