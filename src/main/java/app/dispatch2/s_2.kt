package app.dispatch2

class s_2
