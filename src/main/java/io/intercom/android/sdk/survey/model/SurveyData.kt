/*
 * Holds a survey as immutable data classes. A SurveyData owns its ordered Step list, and each Step
 * carries blocks, questions and actions. Each question is one QuestionModel subtype sharing id,
 * title, isRequired and description. Sender, SurveyCustomization and the dismiss and progress
 * flags shape presentation. Every property is a val, and stepCount is recomputed from steps on
 * each read.
 */
package io.intercom.android.sdk.survey.model

import app.uploadhint.UploadHint
import io.intercom.android.sdk.blocks.lib.models.Block

/**
 * A survey as the messenger sends it: its steps in order, how it looks, who sends it and whether
 * the user may dismiss it. [NULL] stands for "no survey".
 */
data class SurveyData(
    val id: String,
    val steps: List<Step>,
    val customization: SurveyCustomization = SurveyCustomization(),
    val isDismissible: Boolean = true,
    val showProgressBar: Boolean = true,
    val sender: Sender? = null,
    val formatMetric: String = "",
) {
    /** Steps counted for progress: every step but the closing thank-you. */
    val stepCount: Int
        get() = steps.count { it.type != StepType.THANK_YOU }

    /**
     * THANK_YOU is the one type stepCount skips, so steps INTRO, QUESTION, QUESTION, THANK_YOU
     * give a stepCount of 3.
     */
    enum class StepType { QUESTION, INTRO, CONTENT, THANK_YOU }

    /**
     * initials defaults to the first character of name, upper-cased, so "ana" gives "A". A null or
     * empty name gives an empty string, and an explicit initials argument replaces this default.
     */
    data class Sender(
        val id: String,
        val name: String?,
        val firstName: String? = null,
        val initials: String = name?.firstOrNull()?.uppercase() ?: "",
        val avatar: SenderAvatar? = null,
    )

    data class SenderAvatar(val squareImg128: String?)

    /**
     * Both targets are optional, so an action may carry only its title.
     */
    data class Action(val actionTitle: String, val androidUri: String? = null, val webUrl: String? = null)

    /**
     * A step's blocks, questions and actions default to empty lists, so a step can be built from
     * just its id and type.
     */
    data class Step(
        val id: String,
        val type: StepType,
        val blocks: List<Block.Builder> = emptyList(),
        val questions: List<Question.QuestionModel> = emptyList(),
        val customButtonText: String? = null,
        val actions: List<Action> = emptyList(),
    ) {
        /**
         * Question is an object used only as a namespace for the question types below and holds no
         * state.
         */
        object Question {
            data class QuestionValidation(val type: ValidationType) {
                enum class ValidationType { TEXT, NO_VALIDATION, NUMBER, EMAIL, PHONE, FLOAT, INTEGER }
            }

            /** One question: its id, title blocks, whether an answer is required and an optional description. */
            sealed class QuestionModel {
                /**
                 * Every subtype must supply id, title and isRequired. description falls back to
                 * SurveyDescription.EMPTY, and none of the subtypes below override it.
                 */
                abstract val id: String
                abstract val title: List<Block.Builder>
                abstract val isRequired: Boolean
                open val description: app.survey.blocks.SurveyDescription get() = app.survey.blocks.SurveyDescription.EMPTY
            }

            data class ShortTextQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
                val placeholder: String?,
                val validationType: QuestionValidation.ValidationType,
                val characterLimit: Int?,
                val isMultiline: Boolean,
                val placeholderStringRes: Int?,
                val titleStringRes: Int?,
            ) : QuestionModel()

            data class LongTextQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
                val placeholder: String?,
                val validationType: QuestionValidation.ValidationType,
                val characterLimit: Int?,
                val maxCharacterCount: Int,
                val minCharacterCount: Int,
                val placeholderStringRes: Int?,
            ) : QuestionModel()

            data class DropDownQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
                val options: List<String>,
                val placeholder: String?,
                val placeholderStringRes: Int?,
            ) : QuestionModel()

            data class SingleChoiceQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
                val options: List<String>,
                val includeOther: Boolean,
            ) : QuestionModel()

            data class MultipleChoiceQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
                val options: List<String>,
                val includeOther: Boolean,
                val minSelection: Int,
                val maxSelection: Int,
            ) : QuestionModel()

            /**
             * Both labels default to null, so a rating scale may have neither end labelled.
             */
            data class NumericRatingQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
                val ratingOptions: List<RatingOption>,
                val lowerLabel: String? = null,
                val upperLabel: String? = null,
            ) : QuestionModel() {
                // Every option exposes an Int value; EmojiRatingOption also carries an emoji and
                // its unicode text alongside that value.
                sealed class RatingOption {
                    abstract val value: Int

                    data class NumericRatingOption(override val value: Int) : RatingOption()

                    data class EmojiRatingOption(override val value: Int, val emoji: String, val unicode: String) : RatingOption()
                }
            }

            /**
             * Unlike the other subtypes, hint sits between title and isRequired in the
             * constructor, so positional callers must pass it third.
             */
            data class UploadFileQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                val hint: UploadHint,
                override val isRequired: Boolean,
                val maxSelection: Int,
                val supportedFileType: List<String>,
            ) : QuestionModel()

            data class DatePickerQuestionModel(
                override val id: String,
                override val title: List<Block.Builder>,
                override val isRequired: Boolean,
            ) : QuestionModel()
        }
    }

    /**
     * NULL has an empty id and no steps. Data-class equality compares every property, so any
     * SurveyData built with those values and all defaults equals NULL.
     */
    companion object {
        val NULL = SurveyData("", emptyList())
    }
}
