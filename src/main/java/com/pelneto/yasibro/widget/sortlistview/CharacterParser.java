/*
 * Keeps one shared instance, which passes the text to PinyinConverter and returns its result
 * unchanged.
 */
package com.pelneto.yasibro.widget.sortlistview;

import pinyin.PinyinConverter;

/**
 * 汉字转拼音:每个汉字取其第一个读音(小写、不带声调),其他字符原样保留,用于按首字母排序。
 */
public class CharacterParser {

    private static final CharacterParser instance = new CharacterParser();

    public static CharacterParser getInstance() {
        return instance;
    }

    public String getSelling(String chs) {
        return PinyinConverter.instance.toPinyin(chs);
    }
}
