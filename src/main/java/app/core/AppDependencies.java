/*
 * Bundles the executor, storage, repository and settings into one immutable holder. Each final
 * field is set once by the constructor, which stores its arguments unchecked, nulls included.
 */
package app.core;

import java.util.concurrent.Executor;

import persistence.Storage;
import settings.Settings2;

public final class AppDependencies {
    public final Executor executor;
    public final Storage storage;
    public final Repository repository;
    public final Settings2 settings;

    public AppDependencies(Executor executor, Storage storage, Repository repository, Settings2 settings) {
        this.executor = executor;
        this.storage = storage;
        this.repository = repository;
        this.settings = settings;
    }
}
