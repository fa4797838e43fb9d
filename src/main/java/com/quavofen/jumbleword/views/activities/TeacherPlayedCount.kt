package com.quavofen.jumbleword.views.activities

/**
 * EventBus event posted when a teacher's assignment, quiz or video list opens. It carries no
 * state.
 */
class TeacherPlayedCount
