package unnamed;

/**
 * 拼音词典: 词 -> 每个字的拼音 (the name AssetMappingLoader extends; the map logic is AbstractPinyinDictionary's)
 */
public abstract class so extends AbstractPinyinDictionary {
}
