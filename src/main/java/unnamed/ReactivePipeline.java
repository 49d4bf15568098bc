/*
 * Builds one observable that runs cache maintenance steps in order: read the cache version, update
 * the eviction records with it, resolve classes from the result, upload them, then save the latest
 * version. Each step is a flatMap, so it runs once per item the previous step emits, and an error
 * in any step ends the chain. The helper objects are created once per pipeline and reused by every
 * subscription, and they are configured through setters inside the chain.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

public final class ReactivePipeline {

    public final CacheVersionStore idLoader;
    public final Uploader uploader;
    /**
     * Unlike the other helpers, it is not given the cache.
     */
    public final ClassResolver classResolver = new ClassResolver();
    public final RecordUpdater recordUpdater;
    public final List<CacheEvictionInfo> records;
    public final CacheVersionUpdater persister;

    public ReactivePipeline(Cache2 cache , List<CacheEvictionInfo> records, String fileKey) {
       this.idLoader = new CacheVersionStore(cache);
       recordUpdater = new RecordUpdater();
       this.records = records;
       this.persister = new CacheVersionUpdater(cache);
       this.uploader = new Uploader(cache,fileKey);
    }
    

    /**
     * Nothing runs until the returned observable is subscribed.
     */
    public Observable<Integer> react() {
        return
                idLoader.getCacheVersion()
                    .flatMap(new Function<Integer, ObservableSource<List<CacheEvictionInfo>>>() {

                        @Override
                        public ObservableSource<List<CacheEvictionInfo>> apply(Integer t) throws Exception {
                            // The version from the first step goes into the shared recordUpdater
                            // before its react is subscribed.
                            recordUpdater.update(t , records);
                            return recordUpdater.react();
                        }
                    })
                    .flatMap(new Function<List<CacheEvictionInfo>, ObservableSource<List<Class>>>() {

                        @Override
                        public ObservableSource<List<Class>> apply(List<CacheEvictionInfo> t)
                                throws Exception {
                            classResolver.setRecords(t);
                            return classResolver.resolveClasses();
                        }
                    })
                    .flatMap(new Function<List<Class>, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(List<Class> records) throws Exception {
                            return uploader.with(records).react();
                        }
                    })
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(Integer uploadResult) throws Exception {
                            // Saves the records given to the constructor, not the list produced by
                            // the earlier steps. The upload result is not used.
                            persister.setRecords(records);
                            return persister.saveLatestVersion();
                        }
                    });
    }
}
