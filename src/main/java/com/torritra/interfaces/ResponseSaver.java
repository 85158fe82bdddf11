/*
 * A single callback with seven arguments: the SurveyList, its list position, and five identifying
 * or answer strings.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.SurveyList;

/**
 * Implemented by the survey list: a survey was answered.
 */
public interface ResponseSaver {
    void onSurveyUpdated(String from, SurveyList survey, String id, int position, String item, String answer, String responseId);
}
