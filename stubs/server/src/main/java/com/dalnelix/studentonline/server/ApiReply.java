// Stand-in for the school's API server: a route's reply with its own success message (the app shows it).
package com.dalnelix.studentonline.server;

final class ApiReply {

    final String message;
    final Object data;

    ApiReply(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
