package practice.word.list

import com.pelneto.yasibro.databinding.FragmentWordMasterVocabularyBinding
import ui.base.BaseFragment

/**
 * Word-book page that holds WordMainFragment pages; each child writes its list's word count into
 * allCountLabel (new words) or rejectCountLabel (mastered words).
 */
class WordMasterVocabularyFragment : BaseFragment<FragmentWordMasterVocabularyBinding>()
