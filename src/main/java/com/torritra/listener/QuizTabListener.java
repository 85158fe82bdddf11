/*
 * Two refresh callbacks; the answered one also carries the answered quiz as a reponsemodels.List.
 */
package com.torritra.listener;

/**
 * Implemented by the quiz screen: refresh the answered/unanswered tabs.
 */
public interface QuizTabListener {
    void refreshUnanswered(int position);

    void refreshAnswered(int position, com.torritra.reponsemodels.List answeredQuiz);
}
