package type.registry;

import collection.KeyedMap;
import home.HomeTabFragment;
import listen.AiListenDetailCellHolder;
import lesson.ConfigResultConsumer;
import lesson.PaidLessonDetailPage;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class SharedRegistry {
    public final KeyedMap<AiListenDetailCellHolder, ConfigResultConsumer<?, ?, ?>> entries = new KeyedMap<>();
    public final AtomicReference<AiListenDetailCellHolder> lastKey = new AtomicReference<>();
    /**
     * One shared fallback built once for the class, with Object for every type and a single nested
     * PaidLessonDetailPage over an empty list.
     */
    public static final ConfigResultConsumer<?, ?, ?> EMPTY = new ConfigResultConsumer(Object.class, Object.class, Object.class, Collections.singletonList(new PaidLessonDetailPage(Object.class, Object.class, Object.class, Collections.emptyList(), new HomeTabFragment(), null)), null);
}
