/*
 * Models one lesson as Gson parses it: its content pages, its quiz pages and the user's progress.
 * ELesson and Quiz both implement Entry, which is Parcelable and has an id, so either kind of page
 * can be put in a Bundle and handled through the same type. Progress is a plain class and is not
 * Parcelable.
 */
package com.velnonix.entity.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetELessonsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data
) : Response<GetELessonsResponse.Data>() {
    /**
     * The pages of one lesson: list (video or photo pages) then quiz; progress holds the ids reached.
     */
    data class Data(
        @SerializedName("list")
        val list: List<ELesson>,
        @SerializedName("quiz")
        val quiz: List<Quiz>,
        @SerializedName("progress")
        val progress: Progress
    ) {
        /**
         * Common type of lesson and quiz pages.
         */
        interface Entry : Parcelable {
            /**
             * Both page kinds take this from the JSON "id" key; Progress.current and quizCurrent
             * hold ids of this kind.
             */
            val id: Int
        }

        /**
         * type "video" shows videoSource (a YouTube video id); any other type shows photo.
         */
        @Parcelize
        data class ELesson(
            @SerializedName("id")
            override val id: Int,
            @SerializedName("type")
            val type: String,
            @SerializedName("main_title")
            val mainTitle: String,
            @SerializedName("sub_title")
            val subTitle: String,
            @SerializedName("video_source")
            val videoSource: String,
            @SerializedName("content")
            val content: String,
            @SerializedName("photo")
            val photo: String
        ) : Entry

        /**
         * A quiz page; the right answer is the Answer typed "correct", and explanationAnswer is
         * separate text. Parcelize can write answers because Answer is Parcelable too.
         */
        @Parcelize
        data class Quiz(
            @SerializedName("id")
            override val id: Int,
            @SerializedName("main_title")
            val mainTitle: String,
            @SerializedName("sub_title")
            val subTitle: String,
            @SerializedName("question")
            val question: String,
            @SerializedName("answers")
            val answers: List<Answer>,
            @SerializedName("explanation_answer")
            val explanationAnswer: String
        ) : Entry {
            /**
             * type "correct" marks the right answer.
             */
            @Parcelize
            data class Answer(
                @SerializedName("answer")
                val answer: String,
                @SerializedName("type")
                val type: String
            ) : Parcelable
        }

        /**
         * Holds the ids reached, current for the list pages and quizCurrent for the quiz. Unlike
         * the pages it is not Parcelable, so it cannot go into a Bundle as it stands.
         */
        data class Progress(
            @SerializedName("current")
            val current: Int,
            @SerializedName("quiz_current")
            val quizCurrent: Int
        )
    }
}
