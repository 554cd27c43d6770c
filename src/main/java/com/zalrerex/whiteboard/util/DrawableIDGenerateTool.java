/*
 * Supplies IDs for whiteboard elements through a replaceable static generator. When no generator
 * is set, generateId creates a DefaultIDGenerator, which returns the current time in milliseconds
 * as text. release clears the generator, so the next call creates the default again.
 */
package com.zalrerex.whiteboard.util;

/**
 * 默认的白板元素ID创建工具，白板初始化的时候如果没有设置IIDGenerator,就是用默认的工具，因此一旦选择了自定义ID的话，请在初始化前调用setIDGenerator()替换掉默认的ID创建器
 */
public class DrawableIDGenerateTool {
    private static IIDGenerator generator = null;

    public static String generateId() {
        if (null == generator)
            generator = new DefaultIDGenerator();
        return generator.generateId();
    }

    public static void release() {
        generator = null;
    }

    /**
     * 设置默认的ID生成接口
     */
    public static void setIDGenerator(IIDGenerator generator) {
        DrawableIDGenerateTool.generator = generator;
    }

    public interface IIDGenerator {
        String generateId(Object... placeHolder);
    }

    public static class DefaultIDGenerator implements IIDGenerator {
        @Override
        public String generateId(Object... placeHolder) {
            // Two calls within the same millisecond return the same ID.
            long id = System.currentTimeMillis();
            return String.valueOf(id);
        }
    }
}
