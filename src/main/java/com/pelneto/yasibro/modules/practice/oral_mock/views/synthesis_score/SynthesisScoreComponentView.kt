/*
 * Shows four scores as a chart, with four styled text labels placed around it, inside an inflated
 * layout. The constructor inflates the layout, looks up the child views and colors two marker
 * views. It must finish before any setter runs, because the lateinit fields are assigned there.
 * setScores passes the same four numbers to setChartValues and to setScoreTexts. Each of those
 * sets fields on the SynthesisScoreView, raises a flag and calls invalidate so the chart redraws.
 * Positions are fixed: pronunciation left, grammar top, lexical right and fluency bottom.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.views.synthesis_score

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import utils.DensityUtils2
import utils.SpanTextBuilder
import style.setRoundBackground
import androidx.core.content.res.ResourcesCompat

class SynthesisScoreComponentView : FrameLayout {
    lateinit var leftTextView: TextView
    lateinit var topTextView: TextView
    lateinit var rightTextView: TextView
    lateinit var bottomTextView: TextView
    lateinit var synthesisScoreView: SynthesisScoreView

    /**
     * vAverage and vScore get fixed fill colors in the constructor, and nothing else in this class
     * changes them.
     */
    lateinit var vAverage: View
    lateinit var vScore: View

    /**
     * This two-argument constructor is the only one, so the view is built by XML inflation or with
     * an explicit AttributeSet, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With attachToRoot true, the layout's children are added to this FrameLayout and inflate
        // returns this, so the lookups below search its children.
        val view = LayoutInflater.from(this.context).inflate(R.layout.synthesis_score_component_view, this, true)

        leftTextView = view.findViewById(R.id.tv_left)
        topTextView = view.findViewById(R.id.tv_top)
        rightTextView = view.findViewById(R.id.tv_right)
        bottomTextView = view.findViewById(R.id.tv_bottom)
        synthesisScoreView = view.findViewById(R.id.synthesis_scoreView)

        vAverage = view.findViewById(R.id.v_average)
        vScore = view.findViewById(R.id.v_score)

        // Both calls pass 4 dp converted to pixels as the second argument, so the two views differ
        // only in color.
        vScore.setRoundBackground(Color.parseColor("#16D4FF"), DensityUtils2.dp2px(4f))
        vAverage.setRoundBackground(Color.parseColor("#649CFB"), DensityUtils2.dp2px(4f))
    }

    /** Chart and score texts together, sides in the same order (read by evdevel.ResultConsumer's report case). */
    fun setScores(pronunciation: Float, grammar: Float, lexical: Float, fluency: Float) {
        setChartValues(pronunciation, grammar, lexical, fluency)
        setScoreTexts(pronunciation, grammar, lexical, fluency)
    }

    // Values are given in the order left, top, right, bottom.
    fun setChartValues(pronunciation: Float, grammar: Float, lexical: Float, fluency: Float) {
        synthesisScoreView.leftValue = pronunciation
        synthesisScoreView.topValue = grammar
        synthesisScoreView.rightValue = lexical
        synthesisScoreView.bottomValue = fluency
        // This class never sets hasValues back to false, so after one call the chart keeps its
        // values until they are overwritten.
        synthesisScoreView.hasValues = true
        // invalidate only schedules a redraw; without it the new numbers would not show until
        // something else redrew the chart.
        synthesisScoreView.invalidate()
    }

    /**
     * Builds four texts with the same pattern: an English label line, a second bold label line,
     * then the score in a larger number font. Only the labels and the score differ between them.
     */
    fun setScoreTexts(pronunciation: Float, grammar: Float, lexical: Float, fluency: Float) {
        val p1 = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "Pronunciation\n"
            setFontSize(12, true)
            foregroundColor = Color.parseColor("#6CB2FF")
            applyPending()
            spanType = 0
            text = "发音\n"
            setFontSize(12, true)
            foregroundColor = Color.parseColor("#37457A")
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // String templating uses Float.toString, so 6.5f shows as "6.5" and 7f shows as "7.0".
            append("$pronunciation")
            setFontSize(24, true)
            // Each !! throws NullPointerException if the application instance is null or the font
            // cannot be loaded, which ends the call before any text view is updated.
            typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
            foregroundColor = Color.parseColor("#37457A")
        }.create()

        val q1 = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "Grammatical Range & Accuracy\n"
            setFontSize(12, true)
            foregroundColor = Color.parseColor("#6CB2FF")
            applyPending()
            spanType = 0
            text = "语法多样性及准确性\n"
            setFontSize(12, true)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            foregroundColor = Color.parseColor("#37457A")
            append("$grammar")
            setFontSize(24, true)
            typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
            foregroundColor = Color.parseColor("#37457A")
        }.create()

        val r1 = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "Lexical Resource\n"
            setFontSize(12, true)
            foregroundColor = Color.parseColor("#6CB2FF")
            applyPending()
            spanType = 0
            text = "词汇多样性\n"
            setFontSize(12, true)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            foregroundColor = Color.parseColor("#37457A")
            append("$lexical")
            setFontSize(24, true)
            typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
            foregroundColor = Color.parseColor("#37457A")
        }.create()

        val s1 = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "Fluency & Coherence\n"
            setFontSize(12, true)
            foregroundColor = Color.parseColor("#6CB2FF")
            applyPending()
            spanType = 0
            text = "流利性与连贯性\n"
            setFontSize(12, true)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            foregroundColor = Color.parseColor("#37457A")
            append("$fluency")
            setFontSize(24, true)
            typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
            foregroundColor = Color.parseColor("#37457A")
        }.create()

        // The text views are assigned in the same left, top, right, bottom order as the chart
        // fields.
        leftTextView.text = p1
        topTextView.text = q1
        rightTextView.text = r1
        bottomTextView.text = s1

        // These score fields are separate from the value fields set by setChartValues, and
        // hasScores is its own flag, so the chart can get scores without values or values without
        // scores.
        synthesisScoreView.leftScore = pronunciation
        synthesisScoreView.topScore = grammar
        synthesisScoreView.rightScore = lexical
        synthesisScoreView.bottomScore = fluency
        synthesisScoreView.hasScores = true
        synthesisScoreView.invalidate()
    }
}
