package com.example.nitin.sharechat.Model.Category;

/**
 * The sit object of the category reply.
 */
public class Sit {
}
